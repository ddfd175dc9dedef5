import org.apache.lucene.analysis.CharArraySet;
import org.apache.lucene.analysis.pt.PortugueseAnalyzer;

/**
 * Lista de stopwords do portugues, tirada do PortugueseAnalyzer do Lucene.
 */
public class StopList {

	// stopwords em minusculas; <s> e <p> nao estao nela
	private final CharArraySet stopWords = PortugueseAnalyzer.getDefaultStopSet();

	/**
	 * Metodo para verificar se o token eh uma stopword
	 * @param token -> token em minusculas
	 * @return true se o token estiver na lista de stopwords
	 */
	public boolean isStopWord(String token){
		// The default set is shared by the analyzer class, so it is only read here and never
		// changed.
		return stopWords.contains(token);
	}// fim do metodo isStopWord
}
