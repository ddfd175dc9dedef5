import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Testes da tokenizacao, das stopwords e do stemmer.
 */
public class PreProcessamentoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private final PreProcessamento pp = new PreProcessamento();

	/**
	 * Apaga os *.pre.txt deixados na pasta de trabalho
	 */
	@After
	public void apagaTemporarios() {
		// The preprocessing steps write their files into the working directory, not the temporary
		// folder, so they are removed after each test.
		Util.deleteFile();
	}// fim do metodo apagaTemporarios

	/**
	 * Pontuacao separada, <s> depois do ponto, <p> por paragrafo e linhas de uma palavra fora
	 */
	@Test
	public void segmentaTexto() throws Exception {
		File entrada = pasta.newFile("entrada.txt");
		Files.write(entrada.toPath(), "Ele disse: \"a casa (grande) caiu.\" Fim!\nTitulo\nOutra linha, agora.\n".getBytes(StandardCharsets.UTF_8));

		List<String> tokens = pp.segmentarTexto(entrada.getPath());

		// The quote after the period comes after <s>, the one-word line Titulo is dropped, and
		// every kept line ends with <p>, preceded by <s> when it ends a sentence.
		assertEquals(Arrays.asList("Ele", "disse", ":", "\"", "a", "casa", "(", "grande", ")", "caiu", ".", "<s>", "\"", "Fim", "!", "<p>",
				"Outra", "linha", ",", "agora", ".", "<s>", "<p>"), tokens);
	}// fim do metodo segmentaTexto

	/**
	 * Stopwords saem, as outras palavras viram radicais e <s> e <p> passam sem mudanca
	 */
	@Test
	public void removeStopwordsEReduzRadicais() throws Throwable {
		// The tokens are already lowercase, as the stopword lookup expects.
		pp.preparaParaStemmer(new ArrayList<String>(Arrays.asList("os", "jogadores", "de", "futebol", "<s>", "o", "técnico", "<p>")));
		pp.runSnowball();

		// This file is read from the working directory before the cleanup deletes it.
		assertEquals(Arrays.asList("jogador", "futebol", "<s>", "técnic", "<p>"),
				Files.readAllLines(Paths.get("reduzido.pre.txt"), StandardCharsets.UTF_8));
	}// fim do metodo removeStopwordsEReduzRadicais
}
