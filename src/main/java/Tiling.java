import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Segments a text into topic blocks: tokenizes and stems the input, compares adjacent blocks of k
 * token sequences by cosine similarity, smooths it, scores valleys by depth and writes the text
 * with <t> marking each topic break.
 */
public class Tiling {

	private static final String CHARSET = "UTF-8";
        
	// esses atributos podem ser ajustados para melhorar os resultados da segmentacao
	protected int k = 2; // numero de sequencias de tokens por bloco
	/**
	 * Together with k this sets block size; with w = 20 and k = 2 each block spans about 40
	 * tokens, and neighbouring blocks overlap by one sequence.
	 */
	protected int w = 20; // numero de tokens por sequencia
	
	// nome do arquivo de saida
	protected String out;
        
	/**
	 * Tokens as segmented from the original file, punctuation kept; reorganizaTexto replays them
	 * to rebuild the output text.
	 */
	protected List<String> tokens;
	/**
	 * Normalized token stream split into w-token sequences by <s> and ending in <p>; marcaListaDL
	 * inserts <t> markers into it in place.
	 */
	protected List<String> listaAux;
	/**
	 * Construtor padrao
	 * @param args -> nome do arquivo a ser segmentado
	 */
	public Tiling(String[] args) {
		// se houver um segundo parametro ele sera o nome da saida, senao o nome
                // default será o "segmentado.txt"
		if(args.length > 0){
			// verifica o numero de parametros
			if(args.length == 1){
				// With only the input file given, the output name defaults here; out stays null
				// when args is empty, but main never builds Tiling that way.
				out = "segmentado.txt";
			}else if(args.length == 2){
                            out = args[1];
			}
		}
		// Indexed unconditionally, so the constructor assumes at least one argument, as main
		// guarantees.
		File arquivo = new File(args[0]);
		if(!arquivo.exists()){
			System.out.println("File_in doesn't exist!");
			return;
		}
		
	// preprocessamento do texto original, para a normalizacao e computo da funcao de similaridade
		preprocessamento(args[0]);
	// algoritmo principal
		principal(args[0]);
		
		// pedir o garbage colector para desalocar a memoria
		System.gc();
		// apagar os arquivos *.pre.txt, se necessario
		Util.deleteFile();
		
	}// fim do construtor
        
        /**
	 * Metodo para fazer a pre-formatação do corpus de testes
	 * @param in -> nome do arquivo a ser lido
	 */
	public void preprocessamento(String in){  
		// cria objeto de preprocessamento
		PreProcessamento pp = new PreProcessamento();
		// segmenta o texto em uma lista
		tokens = pp.segmentarTexto(in);
		// lista que conterah medicoes da segmentacao feita por nos
		List<String> tokensSemSinal = pp.removeEspeciais(tokens);
		listaAux = new ArrayList<String>();
		// Must run before preparaParaStemmer, which works on listaAux, and before principal, which
		// relies on its <s>/<p> layout.
		criaTokenSequence(tokensSemSinal,listaAux);
		// faz a normalizacao
		pp.preparaParaStemmer(listaAux);
		// A failure in stemming is only printed, so principal then reads whatever reduzido.pre.txt
		// holds, possibly nothing.
		try {
			// extrai os radicais e escreve em disco
			pp.runSnowball();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}// fim do metodo pre-processamento
	
	/**
	 * Metodo principal, que determina pontos de quebra de  topicos
	 * @param in -> nome do arquivo a ser lido
	 */
	public void principal(String in) {

		// ler a versao reduzida do arquivo original preprocessado a ser segmentado
                List<String> tokensProcessados = new ArrayList<String>();
		// Reads the stemmed file written during preprocessing, so preprocessamento must run first
		// in the same working directory.
		carregaTSPreProcessada(tokensProcessados);
		
		// separar o texto em uma lista de blocos de k sentencas
		List<List<String>> vetorBlocos = new ArrayList<List<String>>();
		criaVetorBlocos(tokensProcessados, vetorBlocos);
		
		// ler os blocos e calcula os pesos dos termos em cada bloco
		List<List<Dados>> vetorPesosBlocos = new ArrayList<List<Dados>>();
		criaVetorPesosBlocos(vetorBlocos,vetorPesosBlocos);

		// calcula as similaridades de todos os blocos do texto
		List<Info> vetorSimilaridade = new ArrayList<Info>();
		calculaSimilaridade(vetorPesosBlocos, vetorSimilaridade);

		// Smoothing reads positions 0 and 1 unconditionally, so at least two similarities are
		// required; otherwise no breaks are computed and the text is written with only the final
		// <t>.
		if(vetorSimilaridade.size() > 1){

			// suaviza as similaridades de todos os blocos
			suavizaSimilaridadesDL(vetorSimilaridade);

			//  determinar o escore profundo de cada um dos k-esimos blocos
			List<Double> vetorEscoresProfund = new ArrayList<Double>();
			criaVetorEscoreProfundo(vetorSimilaridade,vetorEscoresProfund);

			// calcula quantos limites de topicos serao definidos de acordo com a media dos escores
			// e deduzindo-se metade do desvio padrao da lista dos escores profundos determinados
			int numLimites = determinaLimitesDl(vetorEscoresProfund);

			// cria a lista de limites de topicos do texto
			List<Short> listaLimites = new ArrayList<Short>();
			criaListaLimitesDl(vetorEscoresProfund,numLimites,listaLimites);

			// marca na lista de sentencas, as paragrafos que possuem limites de topicos
			List<Integer> listaTopicosXParag = new ArrayList<Integer>();
			marcaListaDL(listaLimites,listaTopicosXParag);       
		}
		// reorganiza o texto com os pontos de quebra de topicos nas marcacoes do token <t>
		// listaAux must already carry the <t> markers from marcaListaDL, so this comes after the
		// break computation.
		StringBuilder textoDividido = reorganizaTexto(listaAux, tokens);
		Util.salvarSaida(textoDividido, out);
	}// fim do metodo principal
	
        
        /**
	 * Metodo para carregar a versao reduzida do input processado
	 * @param aux -> lista que guardara o texto processado
	 */
	public void carregaTSPreProcessada(List<String> aux){
		
		// Relative path: resolved against the working directory, the same place deleteFile clears
		// *.pre.txt from.
		File file = new File("reduzido.pre.txt");
		BufferedReader bf = null;
		
		
		try{
			bf = new BufferedReader(new InputStreamReader(new FileInputStream(file), CHARSET));
			
			String s;
			while((s = bf.readLine()) != null){
				aux.add(s);
			}
			
			
			// Only reached on success; if readLine throws, the reader stays open and the list
			// keeps the lines read so far.
			bf.close();
			
		}catch(Exception e){
			System.err.print(e.getMessage()); 
			System.err.println("### Erro na leitura de " + file.getName());
		}
		
	}// fim do metodo carregaTSPreProcessada
        
        /**
	 * Metodo para a contagem quadratica; dividindo o texto em sequencias de tokens delimitados pelos tokens <s> 
	 * do tamanho do bloco + 1, ou seja, saltos de <s>+(w+1)<s>  
	 * @param listaTexto -> versao segmentada do corpus
	 * @param aux -> armazenamento dos tokens para fazer a contagem quadratica*/
    
       public void criaTokenSequence(List<String> listaTexto, List<String> aux) {
		
		int i = 0;
		
		// The last element is never copied: every bound is size() - 1, so the closing token of
		// listaTexto is replaced by the <p> appended after the loop.
		while(i < listaTexto.size() - 1){
			
			// Counts only real words; <s> is skipped and <p> is copied without counting, so a
			// sequence holds w words plus any paragraph marks.
			for(int totalTokens = 1; totalTokens <= w && i < listaTexto.size() - 1; i++){                             				
				// verifivar se o token da sentenca eh o delimitador <s> ou mesmo <p>
				if(!listaTexto.get(i).equals("<s>")){
					if(!listaTexto.get(i).equals("<p>")) totalTokens++;
					aux.add(listaTexto.get(i));
				}
				
			}
			
			// A separator is added only if input remains, so the stream never ends with <s> before
			// the final <p>.
			if(i < listaTexto.size() - 1) aux.add("<s>");
			
		}
		
		aux.add("<p>");
	}// fim do metodo criaTokenSequence

        
        /**
	 * Metodo para criar uma lista de k-esimos blocos;
	 * @param vetEntrada -> lista com os tokens sequenciados
	 * @param vetBlok -> lista que recebe os tokens distribuidos nos blocos
	 */
	public void criaVetorBlocos(List<String> vetEntrada, List<List<String>> vetBlok){
		// i walks vetEntrada; each block reads k sequences, then i rewinds to the second sequence
		// so consecutive blocks overlap by k-1 sequences.
		int i = 0;		
		int indice = 0;
		int inicioProxBloco = 0;
		boolean fimBloco = false;
		
		while(!fimBloco){
			vetBlok.add(indice,new ArrayList<String>());
			
			for(int bloco = 1; bloco <= k && i < vetEntrada.size(); i++,bloco++){
				// Collects words up to the next <s>; the for loop's i++ then skips that <s>. <p>
				// marks are dropped from blocks.
				while(i < vetEntrada.size() && !vetEntrada.get(i).equals("<s>")){
                                    if(!vetEntrada.get(i).equals("<p>")){
                                        vetBlok.get(indice).add(vetEntrada.get(i));
                                    }
                                    i++;
				}
				// Records where the second sequence of this block starts, just past this <s>; with
				// k = 1 that is where the next block begins.
				if(bloco == 1) inicioProxBloco = i + 1;
			}
			
			// Stops when one element or fewer remains; a stream of a single sequence yields
			// exactly one block.
			if(i < vetEntrada.size() - 1){
				// voltar o contador para o inicio do k+1-esimo bloco
				i = inicioProxBloco;
				indice++;
			}else fimBloco = true;
		}
		
	}// fim do metodo criaVetorBlocos
        
        
        /**
	 * Metodo para calcular os pesos dos termos em cada bloco
	 * @param vetEntrada -> lista de todos os vetores de blocos do texto
	 * @param vetBlok -> lista que recebe o TF dos blocos
	 */
	public void criaVetorPesosBlocos(List<List<String>> vetEntrada, List<List<Dados>> vetBlok){
		
		// Turns each block into term/count pairs; vetEntrada is emptied by the removals, so the
		// blocks cannot be reused afterwards.
		String temp = "";
		
		for(int i = 0; i < vetEntrada.size(); i++){
			vetBlok.add(new ArrayList<Dados>());
			while(vetEntrada.get(i).size() > 0){
				// conta quantas vezes um termo ocorre em um bloco
				int numTermos = 1;
				temp = vetEntrada.get(i).remove(0);
				for(int j = 0; j < vetEntrada.get(i).size(); j++){
                                    if(temp.equals(vetEntrada.get(i).get(j))){
                                        numTermos++;
                                        // j-- compensates for the shift after remove so the next
                                        // element is not skipped; counting is quadratic in block
                                        // size.
                                        vetEntrada.get(i).remove(j);
                                        j--;
                                    }
				}
				// guarda o peso da palavra
				vetBlok.get(i).add(new Dados(temp,numTermos));
			}
		}
		
	}// fim do metodo criaVetorpesoBlocos
        
        
    /**
     * Variant comparing each block with the one two positions ahead; calculaSimilaridade is what
     * principal uses.
     */
    public void calculaSimilaridade2(List<List<Dados>> vetEntrada, List<Info> vetSaida){
        
        int somaPesos = 0; // soma do produto dos pesos
        int somaPesosBlocos1 = 0; // soma do quadrado dos pesos dos termos do bloco1
        
        int somaPesosBlocos2 = 0; // soma do quadrado dos pesos dos termos do bloco2
        float cosseno = 0; // similaridade entre os blocos
        float denominador;
        
        for(int i = 0; i < vetEntrada.size() - 2; i++){
            somaPesos = 0;
            somaPesosBlocos1 = 0;
            somaPesosBlocos2 = 0;
            
            for(int j = 0; j < vetEntrada.get(i).size(); j++){
                
                for(int k = 0; k < vetEntrada.get(i + 2).size(); k++){
                    if(vetEntrada.get(i).get(j).getTermo().equals(vetEntrada.get(i + 2).get(k).getTermo())){
                        // calcula a soma do produto dos pesos
                        somaPesos +=  vetEntrada.get(i).get(j).getPeso() * vetEntrada.get(i + 2).get(k).getPeso();
                    }
                }
            }
            
            if(somaPesos != 0){
                // calcular a soma do peso dos termos dos dois blocos
                for(int j = 0; j < vetEntrada.get(i).size(); j++){
                    somaPesosBlocos1 += (int) Math.pow(vetEntrada.get(i).get(j).getPeso(), 2);
                }
                for(int j = 0; j < vetEntrada.get(i + 2).size(); j++){
                    somaPesosBlocos2 += (int) Math.pow(vetEntrada.get(i + 2).get(j).getPeso(), 2);
                }
                denominador =(float) Math.sqrt(somaPesosBlocos1 * somaPesosBlocos2);
            }
            else denominador = 1;
            
            cosseno = somaPesos / denominador;
            // salva o cosseno calculado para o k-esimo bloco
            vetSaida.add(new Info(i,i+2,cosseno));
        }
    }
	/**
	 * Metodo para calcular similaridade de cada k-esimo bloco do texto baseado no coseno do angulo entreos blocos
	 * @param vetEntrada -> entrada dos termos dos blocos 
	 * @param vetSaida -> lista que recebe o resultado do calculo da similaridade
	 */
	public void calculaSimilaridade(List<List<Dados>> vetEntrada, List<Info> vetSaida){
		// As in calculaSimilaridade2, the three sums are reset for each pair of blocks.
		int somaPesos = 0; // soma do produto dos pesos
		int somaPesosBlocos1 = 0; // soma do quadrado dos pesos dos termos do bloco1
		
		int somaPesosBlocos2 = 0; // soma do quadrado dos pesos dos termos do bloco2
		float cosseno = 0; // similaridade entre os blocos
		float denominador;
		
		// One value per adjacent block pair: n blocks give n-1 similarities, none for a single
		// block.
		for(int i = 0; i < vetEntrada.size() - 1; i++){
			somaPesos = 0;
			somaPesosBlocos1 = 0;
			somaPesosBlocos2 = 0;
                    for(int j = 0; j < vetEntrada.get(i).size(); j++){
                        for(int k = 0; k < vetEntrada.get(i + 1).size(); k++){
                            if(vetEntrada.get(i).get(j).getTermo().equals(vetEntrada.get(i + 1).get(k).getTermo())){
                                // calcula a soma do produto dos pesos
                                somaPesos +=  vetEntrada.get(i).get(j).getPeso() * vetEntrada.get(i + 1).get(k).getPeso();
                            }
                        }
                   }
			// With no shared term the denominator is 1, so the cosine is 0 instead of 0/0.
			if(somaPesos > 0){
				// calcular a soma do peso dos termos dos dois blocos
					for(int j = 0; j < vetEntrada.get(i).size(); j++){
						somaPesosBlocos1 += (int) Math.pow(vetEntrada.get(i).get(j).getPeso(), 2);
					}
					for(int j = 0; j < vetEntrada.get(i + 1).size(); j++){
						somaPesosBlocos2 += (int) Math.pow(vetEntrada.get(i + 1).get(j).getPeso(), 2);
					}
					// int product; with large counts somaPesosBlocos1 * somaPesosBlocos2 can
					// overflow before the square root.
					denominador = (float) Math.sqrt(somaPesosBlocos1 * somaPesosBlocos2);
			}else denominador = 1;
			cosseno = somaPesos / denominador;
			// salva o cosseno calculado para o k-esimo bloco
			vetSaida.add(new Info(i, i+1 ,cosseno));
		}
	}// fim do metodo calculaSimilaridade
	
        
	/**
	 * Metodo para suavizar os valores das similaridades de cada k-esimo bloco
	 * @param vetEntrada -> lista contendo o valor da similaridade de cada k-esimo bloco
	 */
	public void suavizaSimilaridadesDL(List<Info> vetEntrada){
		
		// Moving average in place: ends use 2 neighbours, inner points 3. atual/posterior keep the
		// unsmoothed values, so earlier writes do not feed later averages. Example 0.2, 0.8, 0.5
		// gives 0.5, 0.5, 0.65.
		int i = 0; // dominio
		float atual = 0; // s[i]
		float posterior = 0; // s[i + 1]
		float anterior = 0; // s[i - 1]
		// trata o primeiro elemento da lista
		atual = vetEntrada.get(i).similaridade;
		posterior = vetEntrada.get(i+1).similaridade;
		vetEntrada.get(i).similaridade = (atual + posterior)/2;
		
		for(i = 1; i < vetEntrada.size() - 1; i++){
			
			anterior = atual;
			atual = posterior;
			posterior = vetEntrada.get(i+1).similaridade;
			vetEntrada.get(i).similaridade = (anterior + atual + posterior)/3;
			
		}// fim do for
		
		// trata o ultimo elemento da lista
		vetEntrada.get(vetEntrada.size() - 1).similaridade = (atual + posterior)/2;

	} // fim do metodo suavizarSimilaridadesDL
        
        /**
	 * Metodo para determinar o escore profundo de cada um dos k-esimos blocos
	 * @param vetEntrada -> lista de similaridades de todos os k-esimos blocos do texto
	 * @param vetSaida -> lista de escores profundos de todos os k-esimos blocos
	 */
	public void criaVetorEscoreProfundo(List<Info> vetEntrada,List<Double> vetSaida){
		
		// Depth score: sums similarities while climbing left and right from each point; a point
		// that is not lower than either neighbour scores 0.
		for(int i = 0; i < vetEntrada.size(); i++){
			double esquerda = 0.0; // parte esquerda do calculo do escore profundo de um k-esimo bloco
			double direita = 0.0; // parte direita do calculo do escore profundo de um k-esimo bloco
			
			if(i > 0){
				// enquanto a similaridade do k-esimo bloco da esquerda for maior que a similaridade do atual,
				// incremente a similaridade a esquerda do escore profundo
				for(int j = i; j > 0 && vetEntrada.get(j - 1).similaridade > vetEntrada.get(j).similaridade;j--){
					esquerda += vetEntrada.get(j - 1).similaridade;
				}// fim do for
			}
			
			if(i < vetEntrada.size() - 1){
				// enquanto a similaridade do k-esimo bloco da direita for maior que a similaridade do atual,
				// incremente a similaridade a direita do escore profundo
				for(int j = i; j < vetEntrada.size() - 1 && vetEntrada.get(j + 1).similaridade > vetEntrada.get(j).similaridade;j++){
					direita += vetEntrada.get(j + 1).similaridade;
				}
			}
			
			// guardar o escore profundo do bloco atual
			vetSaida.add((esquerda + direita));
		}// fim do for
		
	}// fim do metodo criaVetorEscoreProfundo
	
        
	/**
	 * Metodo para determinar o numero de limites de topicos no texto
	 * @param vetEntrada -> lista dos escores profundos de cada k-esimo bloco
	 * @return inteiro referente ao numero de limites de topicos no texto
	 */
	public int determinaLimitesDl(List<Double> vetEntrada){
	// determinar a media de todas as similaridades dos k-esimos blocos da lista
		float soma = 0;
		// armazena a quantidade que denotara os limites dos topicos
		int temp = 0;
                int i;
		for(i = 0; i< vetEntrada.size(); i++){ 
			soma += vetEntrada.get(i);
		}
		float media;
		// verifica se a lista nao estah vazia
		if(vetEntrada.size() > 0) media = soma/vetEntrada.size();
		else media = 0;

		soma = 0;
		// calcula o desvio padrao de todos os escores dos blocos do texto
		for(i = 0 ; i < vetEntrada.size(); i++){			
			soma += (float)Math.pow(vetEntrada.get(i) - media, 2);
		}// fim do for
		float desvioPadrao;
		
		if(soma > 0 && vetEntrada.size() > 0)  desvioPadrao = (float)Math.sqrt(soma/vetEntrada.size());
		else  desvioPadrao = 0;

		// Number of breaks is mean minus half the standard deviation of the depth scores, rounded;
		// e.g. scores 1, 2, 3 give mean 2, sd ≈0.82, round(1.59) = 2. A negative or zero result
		// yields no breaks.
		temp = Math.round(media - (desvioPadrao/2));

		return temp;
	} // fim do metodo determinaLimitesDL
	
        
	/**
	 * Metodo para criar a lista dos limites de topicos.
	 * As intencoes sao criadas nos blocos cujos escores sao menores que a media dos escores dos blocos metade do desvio padrao da media.
	 * Marcar os limites dos topicos de acordo com os blocos de maiores escores	  
	 * @param vetEntrada -> lista dos escores dos k-esimos blocos do texto
	 * @param numeroLimite -> quantidade de limites de topicos que os blocos serao
	 * @param vetSaida -> lista dos indices dos k-esimos blocos que ontem limites de topicos
	 */
	public void criaListaLimitesDl(List<Double> vetEntrada, int numeroLimite, List<Short> vetSaida){
		double maior = 0; // escore atual
		// marca o correspondente aos blocos que serao os limites de topicos
		int i;
		// Picks the numeroLimite highest scores, zeroing each after selection; once all remaining
		// are 0, index 0 is chosen again.
		for(i = 1; i <= numeroLimite ; i++){
			maior = 0;
			int indice = 0;
			for(int j = 0; j < vetEntrada.size(); j++){
				if(vetEntrada.get(j) > maior){
					maior = vetEntrada.get(j);
					indice = j;
				}
			}
			// salva o indice (indice correspondente a um bloco) que contem o maior escore
			vetSaida.add((short)indice);
			// zerar o escore do bloco
			vetEntrada.set(indice,0.0);
		}// fim do for
		
		// verificar quais limites de topicos estao muito proximos (distantes em, no maximo, 3 blocos)
		for(i = 1; i < vetSaida.size(); i++){
			// Compares with every earlier pick still kept, whatever its position; entries already
			// marked -1 are skipped.
			for(int j = 0; j < i; j++){
				if(vetSaida.get(j) != -1 && Math.abs(vetSaida.get(i) - vetSaida.get(j)) <= 3) vetSaida.set(i,(short)-1);
			}
		}// fim do for
		
		// remove os limites marcados com -1
		short j = -1;
		
		// indexOf with a Short matches the -1 entries; each loop removes one.
		while(vetSaida.indexOf(j) > -1){
			vetSaida.remove(vetSaida.indexOf(j));
		}// fim do while
		
	}// fim do metodo criaListaLimitesDL
	
        
	/**
	 * Metodo para determinar os limites de topicos de acordo com os escores determinados anteriormente 
	 *  @param vetLimites -> lista de indices dos blocos correspondentes aos de maiores escores
	 * @param vetSaida -> lista com o numero do paragrafo onde o supostamente limite de topico ocorrera
	 */
	public void marcaListaDL(List<Short> vetLimites, List<Integer> vetSaida){
		// para cada bloco marcado, deve-se decidir se o ponto de quebra de topico sera antes ou depois do
		// primeiro paragrafo do mesmo
		int indParagAnt = 0; // indice do ultimo paragrafo antes do topico
		int indParagPost = 0; // indice do primeiro paragrafo depois do topico
		int distParagAnt = 0, distParagPost = 0; // distancia de termos entre o paragrafo atual e o anterior/posterior ao topico, respectivamente
		int numParag = 0;
		int numSent = 0;
		int limite = 0;
		
		for(int i = 0; i < vetLimites.size(); i++){
			
			// The break is sought at sentence number block index + 3; the offset is fixed, not
			// derived from k.
			limite = vetLimites.get(i) + 3;
			numParag = 0;
			numSent = 0;
			distParagPost = 0;
			distParagAnt = 0;
			indParagAnt = 0;
			
			for(int j = 0; j < listaAux.size(); j++){
				
				if(listaAux.get(j).equals("<s>")){ 
					numSent++;
					distParagAnt++;
				}else if(listaAux.get(j).equals("<p>")){ 
					distParagAnt = 0;
					indParagAnt = j;
					numParag++;
				}// fim do else-if
				
				if(numSent == limite){
					// para calcular a distancia do fim do paragrafo anterior ao ponto de topico e o inicio do seguinte
					for(int k = j + 1; ;k++){
						if(listaAux.get(k).equals("<p>")){
							indParagPost = k; break;
						}else if(listaAux.get(k).equals("<s>"))
							distParagPost++;
					}// fim do for
					
					// Places <t> after whichever paragraph end is closer in sentences; the
					// insertion shifts later indices of listaAux, and each later break rescans
					// from the start.
					if(distParagAnt < distParagPost){
						// quebrar antes do paragrafo anterior
						listaAux.add(indParagAnt + 1,"<t>");
					}else{
						// quebrar antes do paragrafo seguinte
						listaAux.add(indParagPost + 1,"<t>");
						numParag++;
					}// fim do if-else
					
					vetSaida.add(numParag);
					
					break;
					
				}// fim do if
				
			}// fim do for
			
		}
		
	}// fim do metodo marcaListaDL
	
        
	/**
	 * Metodo para escrever o texto formatado, com os limites de topicos delimitados pelo token <t>
	 * @param aux -> lista do texto original normalizado e com os tokens delimitadores de sentenca e paragrafo, e os pontos de quebra de topicos marcados pelo token <t>
	 * @param tokens -> lista do texto original processado, mas com os  acentos, pontos e virgulas
	 */
	public StringBuilder reorganizaTexto(List<String> aux, List<String> tokens){
		
		StringBuilder resultado = new StringBuilder();
		int j = 0; // controlador da listaSegmentos
		int contAspa = 0; // conta o numero de marcacao de citacao
		List<String> temp = new ArrayList<String>(); // guarda a lista de tokens de pontuacao
		
		temp.add(",");
		temp.add(".");
		temp.add(")");
		temp.add("!");
		temp.add("?");
		temp.add(":");
		temp.add("%");
		
		int i;
		
		for(i = 0; i < aux.size(); i++){
			if(aux.get(i).equals("<p>")){
				// tokens.get(j) is evaluated before the size check, so tokens must contain a <p>
				// for each <p> of aux.
				while(!tokens.get(j).equals("<p>") && j < tokens.size()){
					if(temp.contains(tokens.get(j))){
						// apagar o espaco entre a virgula/ponto e a palavra anterior e inserir o sinal de pontuacao
						resultado.deleteCharAt(resultado.length() - 1);
						resultado.append(tokens.get(j) + " ");
						
					}else if(tokens.get(j).equals("\"")){
						// Quotes alternate opening and closing: the opening one takes no trailing
						// space, the closing one removes the space before it.
						contAspa++;
						if(contAspa == 1){
							resultado.append(tokens.get(j));
						}else if(contAspa == 2){
							// apagar o espaco entre a 2a aspas e a palavra anterior, inserir a 2a aspas e setar
							// o contador para zero
							resultado.deleteCharAt(resultado.length() - 1);
							resultado.append(tokens.get(j) + " ");
							contAspa = 0;
						}// fim do if-elseif
					}else if(tokens.get(j).equals("(")){
						resultado.append(tokens.get(j));
					}else if(!tokens.get(j).equals("<s>")){
						resultado.append(tokens.get(j) + " ");
					}// fim do if-else
					
					j++;
				}// fim do while
				
				if(tokens.get(j).equals("<p>")){
					// apagar o espaco em branco do fim de um paragrafo
					resultado.deleteCharAt(resultado.length() - 1);
					// quebra linha
					resultado.append("\r\n");
					j++;
				}
			}// fim do if-else
			
			if(aux.get(i).equals("<t>")) resultado.append("<t>\r\n");
		}// fim do for
		
		// Uses i - 1 after the loop, so aux must be non-empty; criaTokenSequence always leaves at
		// least one <p>.
		if(!aux.get(i - 1).equals("<t>")){
			resultado.append("<t>");
		}

		return resultado;
		
	}// fim do metodo reorganizaTexto


	/**
	 * Accepts the input file and an optional output file name; anything else only prints a
	 * message.
	 */
	public static void main(String[] args) {
		// sem parametros, entao nao ha o que segmentar
		if(args.length == 0){
			System.out.println("File_in is required!");
		}else if(args.length > 2){
			System.out.println("No more than 2 parameters, please!");
		}else{
			new Tiling(args);
		}
	}
	
}
