import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.tartarus.snowball.TestApp;

public class PreProcessamento {
    
    private static final String CHARSET = "UTF-8";
    
    /**
     * Lê a lista de saida e roda o algortimo de stemizacao.
     *
     * @throws Throwable
     */
    public void runSnowball() throws Throwable {
    	//path para o arquivo de saida antes da aplicacao do Snowball
        String filePreProcessado = "saida.pre.txt";
    	//path para o arquivo de saida após a aplicacao do Snowball
        String arquivoSaidaReduzido = "reduzido.pre.txt";        
        //instancia classe do Snowball.
        new TestApp(filePreProcessado,arquivoSaidaReduzido);
    }

    /**
     * 
     * @param arquivo Arquivo de texto que sera pre-processado.
     * @return Lista de tokens do texto do arquivo.
     */
    public List<String> segmentarTexto(String arquivo){
        //Lista auxiliar. Contem todos os tokens do texto.
        List<String> tokens = new ArrayList<String>();
        //String auxiliar. Representa cada linha do texto.
        String s;
        //Variavel auxiliar para varrer o arquivo.
        int i = 0;

        //Bloco: Le a linha e alimenta a lista de tokens.
        try {//Tratamento de erros de I/O
            //Leitura do arquivo com codificacao UTF-8.
            final BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(arquivo), CHARSET));
            //Equanto linha nao eh nula.
            while(((s = bf.readLine())!=null)){
                // Lines of zero or one character are skipped entirely.
                if(s.length()>1){//Ao menos dois caracteres
                    //Cria vetor com as palavras separadas por espaço.
                    final String[] vet = s.split(" ");
                    // A line without a space gives a single element and is dropped, so one-word
                    // lines never reach the token list nor get a "<p>".
                    if(vet.length>1){//Linha possui mais de uma palavra
                       for(i=0;i<vet.length;i++){
                    	   //Alimenta a lista de tokens.
                    	   if(vet[i].length()>0){
                    		   // Consecutive spaces produce empty strings from split, which are
                    		   // skipped here.
                    		   tokens.add(vet[i]);
                    	   }
                    	
                       }
                       //Fim do paragrafo.
                       tokens.add("<p>");	
                    }
                }
            }
            //Fim da leitura do arquivo.
            bf.close();
        } catch (IOException e) {
            //Trata erros de I/O.
            e.printStackTrace();
        }
         //Envia lista de tokens para ser segmentada.
       tokeniza(tokens);
       //Retorna a lista de token.
       return tokens;
    }
    /**
     * 
     * @param aux Lista de tokens do texto extraido do fragmento.
     * @return Lista de tokens ja tratadas.
     */
    private List<String> tokeniza(List<String> aux){
        //Lista dos caracteres de pontuação.
    	List<Character> punctmarks = new ArrayList<Character>();
    	punctmarks.add('.');
    	punctmarks.add(',');
    	punctmarks.add('!');
    	punctmarks.add('?');
    	punctmarks.add(':');
    	punctmarks.add(';');
    	punctmarks.add('"');
    	punctmarks.add('\'');
    	punctmarks.add('(');
    	punctmarks.add(')');
    	punctmarks.add('[');
    	punctmarks.add(']');
    	punctmarks.add('-');
    	//Variável temporária auxiliar. Armazena o token a ser segmentado.
        String temp = "";
        String nova = "";
    	//Variável auxiliar para varrer os vetores.
        int i;
        int j;
      //Remover as pontuação do inicio das palavras
        for (i = 0; i < aux.size(); i++) {
        	//String temporária auxiliar recebe o token da lista
        	temp = aux.get(i);
        	//Verifica se o primeiro caractere da palavra é um caractere da punctmarks
        	if(!temp.equals("<p>") && punctmarks.contains(temp.charAt(0))){
        		//Atualiza a lista
        		aux.set(i,Character.toString(temp.charAt(0)));
        		//Montando a palavra sem a pontuação
        		nova = "";
        		// A lone mark such as "(" stays as the single token and nothing empty is inserted.
        		if(temp.length() > 1){
        			// Copies everything after the first character, so "(casa" becomes "(" at i and
        			// "casa" at i+1; the loop then visits "casa" next and strips any further
        			// leading mark.
        			for(j = 1; j < temp.length(); j++){
        				nova += temp.charAt(j);
        			}
        			//Inseri a palavra na lista de tokens
        			aux.add(i+1, nova);
        		}
        	}
        }
        //Remover as pontuação do final de palavra
        for (i = 0; i < aux.size(); i++) {
        	//String temporária auxiliar recebe o token da lista
        	temp = aux.get(i);
        	//Verifica se não é paragrafo
        	if(!temp.equals("<p>")){
        		//Verifica se o ultimo caractere da palavra é um caractere da puctmarks
            	//e se o tamanho do token é maior que 1
        		if(temp.length() > 1 && punctmarks.contains(temp.charAt(temp.length()-1))){
        			// Peels marks off the end one at a time, each inserted right after the word,
        			// so "fim.)" yields "fim", ".", "<s>", ")" in that order.
        			while(punctmarks.contains(temp.charAt(temp.length()-1))){
        				nova = "";
                		//Montando a palavra sem a pontuação
        				for(j = 0; j < temp.length()-1; j++){
                			nova += temp.charAt(j);
                		}
                		//Atualiza a lista
                		aux.set(i, nova);
                		//Inseri a pontuação na lista de tokens
                		aux.add(i+1, Character.toString(temp.charAt(temp.length()-1)));
                		//Se pego uma ponto na lista
                		if(temp.charAt(temp.length()-1) == '.'){
                			//inseri o codigo de fim de sentença na lista
                			aux.add(i+2, "<s>");
                		}
                		//Auxliar temporário recebe a nova palavra
                		temp = nova;
        			}
        		}
        	}
        }
        return aux;
    }

    public List<String> removeEspeciais(List<String> aux){
    	//lista auxiliar
    	List<String> temp = new ArrayList<String>();
    	temp.add(".");temp.add(",");temp.add("!");temp.add("?");temp.add(":");temp.add(";");
    	// The duplicated "-" does not change the result, since removeAll drops every match.
    	temp.add("\"");temp.add("\'");temp.add("-");temp.add("(");temp.add(")");temp.add("-");
    	temp.add("%");temp.add("[");temp.add("]");
    	// cópia da lista com os tokens em minúsculas
    	List<String> copiaTokens = new ArrayList<String>();
    	// Tokens are lowercased before comparison; removeAll deletes every occurrence of each
    	// listed mark, while "<p>" and "<s>" are kept.
    	for(int i = 0;i < aux.size();i++) {
    		copiaTokens.add(aux.get(i).toLowerCase());
    	}
    	//remove todos os elementos que estao tambem contidos em temp
    	copiaTokens.removeAll(temp);
    	return copiaTokens;
    }
    
    /**
     * Remove Stopwords.
     * Prepara as palavras restantes para o salvaLista.
     * @param aux
     */
    public void preparaParaStemmer(List<String> aux){
    	List<String> copiaTokens = new ArrayList<String>();
        // A token is kept only when StopList reports it is not a stopword.
        StopList stop = new StopList();
        for(int i = 0;i  < aux.size();i++) {
        	//remove stopwords da lista de palavras
        	if(!stop.isStopWord(aux.get(i))) {
        		copiaTokens.add(aux.get(i));
        	}
        }
        // Writes "saida.pre.txt", the same file runSnowball reads, so this must run before
        // runSnowball.
        salvaLista(copiaTokens);
    }
    
    /**
     * Salva a lista de palavras que serão segmentadas pelo snowball.
     * @param aux
     */
    private void salvaLista(List<String> aux){
        //arquivo temporario
        File temp = new File("saida.pre.txt");
        //Fluxo de caracteres para salvar a lista no arquivo temp
        BufferedWriter out;
        //Tratamento de erros de I/O.
        try {    
            //Inicializa o arquivo.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp),CHARSET));
            //Acessa a lista e escreve cada token em uma linha.
            for (String token : aux) {
                // One token per line with CRLF endings.
                out.write(token + "\r\n");
            }
            //Fecha o arquivo.
            out.close();
        } catch (IOException e) {
            //Tratamento para erros de I/O.
            e.printStackTrace();
        }
    }

}
