import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * File helpers for the segmenter's temporary and output files.
 */
public class Util {

	private static final String CHARSET = "UTF-8";
	
	/**
	 * Metodo para deletar os arquivos *.pre.txt do diretorio do programa
	 */
	public static void deleteFile(){
		// Deletes only *.pre.txt files directly in the working directory, where the intermediate
		// files are read from; delete failures are ignored.
		String local = System.getProperty("user.dir");
		File f = new File(local);
		FileFilter filter = new FileFilter(){
			@Override
			public boolean accept(File file) {
				return file.getName().endsWith(".pre.txt");
			}
		};
		File[] listaDeletar = f.listFiles(filter);
		if(listaDeletar != null){
			for(File ff : listaDeletar){
				if(ff.isFile()){
					ff.delete();
				}
			}
		}
	}// fim do metodo deleteFile
        
        /**
         * Writes to a fixed directory, creating it on first use; nomeFile is never used.
         */
        public static void salvarSaida_2(StringBuilder temp, String saida, String nomeFile){
                File diretorio = new File("/home/user/workspace/TilingP/saida");
                boolean result = true;
                
                if(!diretorio.exists()){
                    result = diretorio.mkdirs();
                }
		if(result){
                        File t = new File(diretorio, saida);
			try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter (new FileOutputStream(t), CHARSET))) {
				out.write(temp.toString());
			} catch (Exception e) {
				System.err.println(e.getMessage());
			}
		}
		
	}// fim do metodo salvarSaida_2
	
	
	/**
	 * Metodo para mandar para um arquivo txt a string contendo o texto segmentado
	 * @param temp -> string com o texto segmentado
	 * @param saida -> nome da saida desejada
	 */
	public static void salvarSaida(StringBuilder temp, String saida){
		try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter (new FileOutputStream(saida), CHARSET))) {
			out.write(temp.toString());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
		
	}// fim do metodo salvarSaida
}
