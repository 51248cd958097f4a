package com.yy.hukukterimlerisozlugu;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int blue=0x7f050004;
        public static final int clear=0x7f050003;
        public static final int darkGray=0x7f050005;
        public static final int gray=0x7f050002;
        public static final int liteGray=0x7f050006;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int button_default=0x7f020001;
        public static final int custom_layout=0x7f020002;
        public static final int default_button_background=0x7f020003;
        public static final int default_button_background_hover=0x7f020004;
        public static final int exit=0x7f020005;
        public static final int feedback=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int more=0x7f020008;
        public static final int popup_bg=0x7f020009;
        public static final int rounded_border=0x7f02000a;
        public static final int rounded_corners_colored=0x7f02000b;
        public static final int rounded_corners_white=0x7f02000c;
        public static final int rounded_fill_gray=0x7f02000d;
    }
    public static final class id {
        public static final int TextView01=0x7f090009;
        public static final int btnDismiss=0x7f09000c;
        public static final int btnGeri=0x7f090005;
        public static final int etArama=0x7f090000;
        public static final int listitem_test=0x7f090006;
        public static final int llHeading=0x7f09000a;
        public static final int llName=0x7f090007;
        public static final int lvTerms=0x7f090001;
        public static final int menu_cikis=0x7f090012;
        public static final int menu_dahafazla=0x7f090011;
        public static final int menu_geribildirim=0x7f090010;
        public static final int menu_hakkinda=0x7f09000f;
        public static final int menu_settings=0x7f09000e;
        public static final int sideIndex=0x7f090002;
        public static final int tvAciklama=0x7f090004;
        public static final int tvBaskanlik=0x7f09000d;
        public static final int tvHeading=0x7f09000b;
        public static final int tvName=0x7f090008;
        public static final int tvTerim=0x7f090003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int explanation=0x7f030001;
        public static final int listrow=0x7f030002;
        public static final int popup_explanation=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
        public static final int menu=0x7f080001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int mail_feedback_email=0x7f060004;
        public static final int mail_feedback_message=0x7f060006;
        public static final int mail_feedback_subject=0x7f060005;
        public static final int menu_settings=0x7f060002;
        public static final int title_send_feedback=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
