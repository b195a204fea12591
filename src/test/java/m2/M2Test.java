/*
 * Drives a real M2 frame under JUnit, so it needs a display. Each test gets a new frame from
 * start, and close deletes the first num entries of pdfFiles and disposes the frame. The go helper
 * queues the list choice, the field text and a Go! click on the event thread, then blocks on an
 * empty invokeAndWait so that work has run before the expected copy is checked. closeDeletesCopies
 * runs main in a child JVM that makes one copy and closes its window; the parent then checks the
 * copy is gone.
 */
package m2;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Builds the frame as main does and drives it. Needs a display (xvfb-run).
 */
public class M2Test {

    M2 m;

    @Before
    public void start() throws Exception
    {
        m=new M2();
    }

    @After
    public void close()
    {
        // Relies on num counting the copies held in pdfFiles; when Go! fails, num stays 0 and
        // nothing is deleted.
        for(int i=0;i<m.num;i++) m.pdfFiles[i].delete();
        m.dispose();
    }

    /** Picks a list row, fills Ex and Q and presses Go! on the event thread; gives the copy it should make. */
    File go(final int row, final String ex, final String nu, String name) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                m.list.setSelectedIndex(row);
                m.ex.setText(ex);
                m.nu.setText(nu);
                m.btn.doClick();
            }
        });
        // A modal message pumps events too, so this returns once Go! is done or its message is up.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {}
        });
        // The name is appended to path with no separator added.
        return new File(m.path+name);
    }

    @Test
    public void startShowsChapters()
    {
        assertTrue(m.isVisible());
        assertTrue(m.getTitle().startsWith("C4 Solution Bank"));
        String[] rows={"Chapter 1","Chapter 2","Chapter 3","Chapter 4","Chapter 5","Chapter 6",
            "Practice Paper","Review Exercise 1"};
        assertEquals(rows.length, m.list.getModel().getSize());
        for(int i=0;i<rows.length;i++) assertEquals(rows[i], m.list.getModel().getElementAt(i));
    }

    @Test
    public void goCopiesSolution() throws Exception
    {
        // Row 2 is Chapter 3, so the copy is named from the chapter, the lowercased Ex and Q. It
        // is read as ISO-8859-1 so each byte becomes one char for the %PDF check.
        File f=go(2, "B", "4", "c4_3_b_4.pdf");
        assertTrue(f.exists());
        assertTrue(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void reviewAndPracticeHideEx() throws Exception
    {
        // Row 7 (Review Exercise 1) maps to rev1 and row 6 (Practice Paper) to mex2. The hidden Ex
        // field still supplies the a.
        File f=go(7, "A", "12", "c4_rev1_a_12.pdf");
        assertFalse(m.ex.isVisible());
        assertFalse(m.exLabel.isVisible());
        assertTrue(f.exists());
        assertTrue(go(6, "A", "3", "c4_mex2_a_3.pdf").exists());
        // Going back to a chapter shows Ex again with its old text.
        m.list.setSelectedIndex(0);
        assertTrue(m.ex.isVisible());
        assertEquals("A", m.ex.getText());
    }

    @Test
    public void unknownSolutionShowsMessage() throws Exception
    {
        File f=go(0, "Z", "1", "c4_1_z_1.pdf");
        JDialog d=null;
        // Takes the last showing dialog, which is the message Go! opened.
        for(Window w:Window.getWindows())
            if(w instanceof JDialog&&w.isShowing()) d=(JDialog)w;
        assertNotNull(d);
        JOptionPane p=(JOptionPane)d.getContentPane().getComponent(0);
        assertTrue(p.getMessage().toString().startsWith("doesn't exist"));
        d.dispose();
        assertEquals(0, m.num);
        assertFalse(f.exists());
    }

    @Test
    public void fieldsFilterInput() throws Exception
    {
        // setText goes through the filter's replace, and "1a" is refused whole, so the field stays
        // empty.
        m.nu.setText("1a");
        assertEquals("", m.nu.getText());
        m.nu.setText("12");
        // The x makes the whole "x3" insert fail, not just the letter.
        m.nu.getDocument().insertString(2, "x3", null);
        assertEquals("12", m.nu.getText());
        m.nu.getDocument().insertString(2, "3", null);
        assertEquals("123", m.nu.getText());

        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                // A typed lowercase b must come out as B.
                m.ex.dispatchEvent(new KeyEvent(m.ex, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'b'));
            }
        });
        assertEquals("B", m.ex.getText());
    }

    @Test
    public void linksOpenBrowser()
    {
        JLabel link=null;
        int n=0;
        for(java.awt.Component c:m.getContentPane().getComponents())
            if(c instanceof JLabel&&((JLabel)c).getMouseListeners().length>0
                    &&((JLabel)c).getMouseListeners()[0] instanceof LinkListener){
                link=(JLabel)c;
                n++;
            }
        assertEquals(5, n);
        // The click only has to return; the listener drops any browser error.
        link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    @Test
    public void closeDeletesCopies() throws Exception
    {
        // Starts the child with this JVM and classpath, running this class's main.
        Process p=new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), "m2.M2Test").start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Exit code 2 would mean the child never made its copy.
        assertEquals(0, p.exitValue());
        assertFalse(new File(m.path+"c4_1_a_1.pdf").exists());
    }

    /** Child of closeDeletesCopies: opens Chapter 1, A, 1, then closes the window. */
    public static void main(String[] args) throws Exception
    {
        M2 m=new M2();
        // Only Q is set, so the expected c4_1_a_1.pdf relies on the frame starting on Chapter 1
        // with Ex A.
        m.nu.setText("1");
        m.btn.doClick();
        if(!new File(m.path+"c4_1_a_1.pdf").exists()) System.exit(2);
        m.dispatchEvent(new WindowEvent(m, WindowEvent.WINDOW_CLOSING));
    }
}
