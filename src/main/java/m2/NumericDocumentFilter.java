package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Lets only digits into the question number field, typed or pasted. Text holding any other
 * character is refused whole; removal is left alone.
 */
public class NumericDocumentFilter extends DocumentFilter{

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException
    {
        // [0-9]* also matches the empty string; only ASCII digits pass, so other Unicode digits
        // are refused.
        if(string.matches("[0-9]*")) super.insertString(fb, offset, string, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
    {
        // text is null when a selection is only removed.
        if(text==null||text.matches("[0-9]*")) super.replace(fb, offset, length, text, attrs);
    }
}
