/**
 * Dados contém o termo e seu peso.
 * 
 * @param t termo a ser armazenado.
 * @param p peso do termo.
 * */
public class Dados{
    private String termo;
    private int peso;

    public Dados(String t,int p){
        // Term and weight are stored exactly as received, with no check for null or negative
        // values.
        termo = t;
        peso = p;
    }
    
    @Override
    public String toString() {
        
        // Builds a readable line of the form "Termo casa > Peso 3".
        return new StringBuilder("Termo ").append(termo).append(" > Peso ").append(peso).toString(); 
    }

    //--Getters
    public String getTermo(){
        return termo;
    }

    public int getPeso(){
        return peso;
    }

}
