package org.tartarus.snowball;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.tartarus.snowball.ext.PortugueseStemmer;

/**
 * Aplica o stemmer Snowball do portugues a um arquivo com um token por linha.
 */
public class TestApp {

	/**
	 * Input and output use the same charset, so accented tokens such as técnico keep their
	 * letters.
	 */
	private static final String CHARSET = "UTF-8";

	/**
	 * Le os tokens do arquivo de entrada e escreve o radical de cada um, um por linha, no arquivo de saida
	 * @param entrada -> arquivo com um token por linha
	 * @param saida -> arquivo que recebe os radicais
	 * @throws IOException
	 */
	public TestApp(String entrada, String saida) throws IOException {
		// One stemmer is reused for every token; setCurrent replaces its buffer each time.
		PortugueseStemmer stemmer = new PortugueseStemmer();
		try(BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(entrada), CHARSET));
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(saida), CHARSET))){
			String s;
			while((s = in.readLine()) != null){
				// <s> e <p> nao tem vogal, entao o stemmer os devolve sem mudanca
				stemmer.setCurrent(s);
				stemmer.stem();
				// A bare newline is written, not the platform separator, so the output is one
				// radical per line on any system.
				out.write(stemmer.getCurrent() + "\n");
			}
		}
	}// fim do construtor
}
