/*
 * Supplies the dictionary entries from a fixed in-code table of term and explanation pairs.
 * getTermList turns each pair into a Term in table order, so the resulting list keeps the
 * alphabetical order the table is written in. The tests expect that order in the term list and in
 * the letters of the side index.
 */
package service;

import com.yy.hukukterimlerisozlugu.Term;

import java.util.Vector;

public class TermService {

	/* Sözlüğün terimleri ve açıklamaları, alfabetik sırada. */
	private static final String[][] TERMS = {
		{"Akit", "İki veya daha fazla kişinin karşılıklı ve birbirine uygun irade açıklamalarıyla kurulan hukuki işlem; sözleşme."},
		{"Alacaklı", "Bir borç ilişkisinde borçludan edimin yerine getirilmesini isteme hakkı olan kişi."},
		{"Avukat", "Kişilere hukuki konularda danışmanlık yapan, onları mahkemeler ve resmî makamlar önünde temsil eden kişi."},
		{"Beraat", "Sanığın üzerine atılı suçtan aklanmasına ilişkin mahkeme kararı."},
		{"Borçlu", "Bir borç ilişkisinde edimi yerine getirmekle yükümlü olan kişi."},
		{"Dava", "Bir hakkın korunması için mahkemeye başvurulması ve bu yolla yürütülen yargılama."},
		{"Davacı", "Mahkemede dava açan taraf."},
		{"Davalı", "Aleyhine dava açılan taraf."},
		{"Haciz", "Alacağın ödenmesi için borçlunun mallarına icra dairesince el konulması."},
		{"Hâkim", "Mahkemede uyuşmazlığı inceleyip karar veren yargı görevlisi."},
		{"İcra", "Mahkeme kararlarının ve alacakların devlet gücüyle yerine getirilmesi."},
		{"Mirasçı", "Ölen kişinin malvarlığı kendisine geçen kişi."},
		{"Müvekkil", "İşini bir avukata veya vekile gördüren kişi."},
		{"Nafaka (Yoksulluk)", "Boşanma yüzünden yoksulluğa düşecek eşe, diğer eşçe süresiz olarak ödenen nafaka."},
		{"Sanık", "Hakkında kamu davası açılmış kişi."},
		{"Savcı", "Kamu adına soruşturma yürüten ve ceza davası açan görevli."},
		{"Tanık", "Bildiği veya gördüğü bir olayı mahkeme önünde anlatan kişi."},
		{"Tebligat", "Hukuki bir işlemin ilgilisine usulüne uygun olarak bildirilmesi."}
	};

	/**
	 * Builds a new Vector on every call, so a caller may insert rows into it without changing what
	 * later calls return. Every explanation in the table is non-empty, so none of these Terms is a
	 * header.
	 */
	public static Vector<Term> getTermList() {
		final Vector<Term> terms = new Vector<Term>();
		for (final String[] term : TERMS) {
			// Column 0 of each table row is the term and column 1 its explanation; every row has
			// exactly these two.
			terms.add(new Term(term[0], term[1]));
		}
		return terms;
	}
}
