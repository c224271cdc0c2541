/*
 * Checked exception carrying only a message, so callers must catch it or declare it.
 */
package asq.pos.zatca.invoice.generation.utils;

public class ASQException extends Exception{

    public ASQException(String errorMessage){

        super(errorMessage);

    }

}
