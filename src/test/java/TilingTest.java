import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Testes do segmentador: o trabalho inteiro por Tiling.main e as regras em que ele se apoia.
 */
public class TilingTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Three football paragraphs come before three astronomy paragraphs, so at least one topic
	 * break is expected between them.
	 */
	private static final String[] PARAGRAFOS = {
		"O futebol é o esporte mais popular do Brasil. Os jogadores treinam todos os dias no campo, correm atrás da bola e preparam as jogadas para o campeonato. O técnico escolhe os jogadores titulares antes de cada partida.",
		"No campeonato deste ano, o time venceu a final no estádio lotado. A torcida cantou durante toda a partida e os jogadores comemoraram o gol com a bola na rede. O goleiro defendeu um pênalti no fim do jogo.",
		"Os clubes de futebol contratam jogadores jovens, que aprendem a chutar a bola, a marcar o adversário e a respeitar o técnico. Cada partida do campeonato exige treino, campo bom e torcida animada no estádio.",
		"O telescópio mostra as estrelas, os planetas e as galáxias distantes no céu noturno. Os astrônomos medem a luz de cada estrela e calculam a distância até a galáxia mais próxima.",
		"A órbita de cada planeta em torno do Sol segue a gravidade. Os astrônomos observam os planetas com o telescópio e registram a posição das estrelas no céu durante a noite.",
		"Uma galáxia reúne bilhões de estrelas, poeira e gás. Com o telescópio espacial, os astrônomos descobrem planetas fora do sistema solar e estudam a luz que vem do céu profundo."
	};

	/**
	 * Segmenta um texto de dois assuntos como o usuario o faz e le o arquivo escrito
	 */
	@Test
	public void segmentaTextoComQuebrasDeTopico() throws Exception {
		File entrada = pasta.newFile("entrada.txt");
		Files.write(entrada.toPath(), String.join("\n", PARAGRAFOS).getBytes(StandardCharsets.UTF_8));
		File saida = new File(pasta.getRoot(), "saida.txt");

		Tiling.main(new String[]{entrada.getPath(), saida.getPath()});

		// Output lines end in a carriage return and newline, and removing the <t> markers must
		// give back exactly the input paragraphs.
		List<String> linhas = Arrays.asList(new String(Files.readAllBytes(saida.toPath()), StandardCharsets.UTF_8).split("\r\n"));
		List<String> texto = new ArrayList<String>(linhas);
		texto.removeIf(l -> l.equals("<t>"));
		assertEquals(Arrays.asList(PARAGRAFOS), texto);
		// The file ends with a marker, and at least one more break lies strictly inside the text.
		assertEquals("<t>", linhas.get(linhas.size() - 1));
		int quebra = linhas.indexOf("<t>");
		assertTrue(quebra > 0 && quebra < linhas.size() - 1);
		// No intermediate pre.txt file may be left in the working directory.
		assertEquals(0, new File(System.getProperty("user.dir")).listFiles((d, nome) -> nome.endsWith(".pre.txt")).length);
	}// fim do metodo segmentaTextoComQuebrasDeTopico

	/**
	 * Argumentos errados so geram a mensagem, sem escrever arquivo
	 */
	@Test
	public void argumentosErrados() throws Exception {
		File entrada = pasta.newFile("entrada.txt");
		Files.write(entrada.toPath(), PARAGRAFOS[0].getBytes(StandardCharsets.UTF_8));
		String saida = new File(pasta.getRoot(), "saida.txt").getPath();

		assertEquals("File_in is required!", saidaDeMain());
		assertEquals("No more than 2 parameters, please!", saidaDeMain(entrada.getPath(), saida, "extra"));
		assertEquals("File_in doesn't exist!", saidaDeMain(new File(pasta.getRoot(), "nao-existe.txt").getPath(), saida));
		// Only the input file may be in the folder, because bad arguments must create no output.
		assertArrayEquals(new String[]{"entrada.txt"}, pasta.getRoot().list());
		assertFalse(new File("segmentado.txt").exists());
	}// fim do metodo argumentosErrados

	/**
	 * Cada par de blocos vizinhos tem a sua similaridade, sem somas de pares anteriores
	 */
	@Test
	public void similaridadeDeCadaParDeBlocos() {
		// Blocks one and two share the term a, giving similarity 1. Blocks two and three share
		// nothing, so the second value must be 0, which a running sum over pairs would not give.
		List<List<Dados>> blocos = Arrays.asList(
			Arrays.asList(new Dados("a", 1)), Arrays.asList(new Dados("a", 1)), Arrays.asList(new Dados("b", 1)));
		List<Info> similaridades = new ArrayList<Info>();

		tiling().calculaSimilaridade(blocos, similaridades);

		assertEquals(2, similaridades.size());
		assertEquals(1.0f, similaridades.get(0).similaridade, 1e-6);
		assertEquals(0.0f, similaridades.get(1).similaridade, 1e-6);
	}// fim do metodo similaridadeDeCadaParDeBlocos

	/**
	 * Limites proximos de qualquer limite mantido sao removidos; um distante fica mesmo se estiver num bloco anterior
	 * ao escolhido antes dele ou vier depois de um removido
	 */
	@Test
	public void limitesProximosSaoRemovidos() {
		// In score order the candidates are 10, 8, 1 and 12. With 4 passed, 8 and 12 lie within 2
		// of the kept 10 and are dropped. 1 lies 9 away and stays, even though it comes after a
		// dropped limit and before 10.
		Double[] escores = new Double[13];
		Arrays.fill(escores, 0.0);
		escores[10] = 4.0;
		escores[8] = 3.0;
		escores[1] = 2.0;
		escores[12] = 1.0;
		List<Short> limites = new ArrayList<Short>();

		tiling().criaListaLimitesDl(new ArrayList<Double>(Arrays.asList(escores)), 4, limites);

		assertEquals(Arrays.asList((short) 10, (short) 1), limites);
	}// fim do metodo limitesProximosSaoRemovidos

	/**
	 * Um Tiling sem texto, so para chamar os seus metodos
	 */
	private Tiling tiling() {
		// A missing input file gives an instance with no text, which is enough to call its
		// helpers.
		return new Tiling(new String[]{new File(pasta.getRoot(), "nao-existe.txt").getPath()});
	}// fim do metodo tiling

	/**
	 * Roda Tiling.main e devolve o que ele imprimiu
	 */
	private String saidaDeMain(String... args) {
		PrintStream antes = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		// Autoflush makes everything printed reach the buffer before it is read.
		System.setOut(new PrintStream(impresso, true));
		try {
			Tiling.main(args);
		} finally {
			// System.out is restored even if main throws, so later tests print normally.
			System.setOut(antes);
		}
		// Trim drops the trailing line break after the message.
		return impresso.toString().trim();
	}// fim do metodo saidaDeMain
}
