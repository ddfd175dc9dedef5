/**
 * 
 * Números dos blocos iniciais e finais.
 * Valor da similaridade.
 * 
 * @param bi bloco inicial.
 * @param bf bloco final.
 * @param sim valor da similaridade.
 */
public class Info{
    int blocoInicial;
    int blocoFinal;
    float similaridade;

    //--Construtores
    public Info(int bi, int bf, float sim){
        // Block numbers and similarity are stored as received; no ordering between the initial and
        // final block is enforced.
        blocoInicial = bi;
        blocoFinal = bf;
        similaridade = sim;
    }

    @Override
    public String toString() {
        
        // Output looks like "Bloco inicial 2 Bloco final 5 Similaridade 0.8".
        return new StringBuilder("Bloco inicial ").append(blocoInicial).append(" Bloco final ").append(blocoFinal).append(" Similaridade ").append(similaridade).toString();
    }
}
