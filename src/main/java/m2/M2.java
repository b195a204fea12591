/*
 * Builds a small Swing window for picking one solution PDF by chapter, exercise letter and
 * question number, then copies that PDF from the class's pdfs resources into the program's code
 * location and opens it with the desktop's default viewer. The constructor calls init, which
 * places the fields, button and links, then runs getFiles to turn the fixed file names from
 * declareNames into chapter codes before addlist builds the chapter list from them, so that order
 * matters. The Go! button joins the selected chapter, letter and number into a file name, and open
 * accepts it only if names holds it. Copied files pile up in pdfFiles, and closing the window
 * deletes them and exits.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

public class M2 extends JFrame{

    /**
     * Directory of the code source: the URL-decoded location path cut after its last '/'. For a
     * jar this is the folder holding the jar; for a classes folder, whose path ends in '/', it is
     * that folder itself. open writes its copies here, and windowClosing deletes them from here.
     */
    String path = URLDecoder.decode
            (this.getClass().getProtectionDomain()
            .getCodeSource().getLocation().getPath(),"utf-8")
            .substring(0, URLDecoder.decode
            (this.getClass().getProtectionDomain()
            .getCodeSource().getLocation().getPath(),"utf-8")
            .lastIndexOf('/')+1);
    
    /**
     * Every PDF copied out by open() is recorded here so windowClosing can delete it; slots 0 to
     * num-1 are filled, and open() doubles the array when it is full.
     */
    File pdfFiles[]=new File[621];
    /**
     * Count of filled slots in pdfFiles and the index of the next free one; open adds one for each
     * copy that finishes.
     */
    int num=0;
    
    /**
     * Chapter codes in the order getFiles meets them: plain chapter numbers, "21" to "23" for rev1
     * to rev3, and "24" for a mex code. Index i here matches index i of chapterLabels and row i
     * of the list.
     */
    ArrayList chapters=new ArrayList();
    int x;
    /**
     * Chapter list whose row indexes match chapters. addlist creates it, and the Go! action reads
     * its selected index.
     */
    JList list;
    /**
     * ex holds the single exercise letter and nu the question number. Both are read only when Go!
     * builds a file name, and both exist only after addtxtfields runs.
     */
    JTextField ex,nu;
    /**
     * Display labels built by editChapterLabels, parallel to chapters.
     */
    Object chapterLabels[];
    /**
     * File names of the bundled PDFs, filled by declareNames. getFiles parses it to find chapters
     * and paperName, and open checks each requested name against it.
     */
    ArrayList names=new ArrayList();
    JLabel exLabel = new JLabel("Ex name  :");
    JLabel nuLabel = new JLabel("Q  number:");
    /**
     * Text before the first '_' of the first name, e.g. "c4" from "c4_1_a_1.pdf". It starts every
     * built file name and, upper-cased, the window title.
     */
    String paperName;
    
    /**
     * Fills names in the order getFiles relies on: all files of one chapter code sit in one
     * unbroken run, and inside a run the names are in plain string order, so "_10" comes before
     * "_2". Each name has the form paper_chapter_letter_number.pdf, which getFiles cuts apart and
     * the Go! action rebuilds. Calling it twice would add every name again.
     */
    public void declareNames()
    {
        names.add("c4_1_a_1.pdf");
        names.add("c4_1_a_10.pdf");
        names.add("c4_1_a_2.pdf");
        names.add("c4_1_a_3.pdf");
        names.add("c4_1_a_4.pdf");
        names.add("c4_1_a_5.pdf");
        names.add("c4_1_a_6.pdf");
        names.add("c4_1_a_7.pdf");
        names.add("c4_1_a_8.pdf");
        names.add("c4_1_a_9.pdf");
        names.add("c4_1_b_1.pdf");
        names.add("c4_1_b_2.pdf");
        names.add("c4_1_c_1.pdf");
        names.add("c4_1_c_2.pdf");
        names.add("c4_1_d_1.pdf");
        names.add("c4_1_d_2.pdf");
        names.add("c4_1_d_3.pdf");
        names.add("c4_1_d_4.pdf");
        names.add("c4_1_d_5.pdf");
        names.add("c4_1_d_6.pdf");
        names.add("c4_1_d_7.pdf");
        names.add("c4_1_d_8.pdf");
        names.add("c4_1_e_1.pdf");
        names.add("c4_1_e_2.pdf");
        names.add("c4_1_e_3.pdf");
        names.add("c4_1_f_1.pdf");
        names.add("c4_1_f_2.pdf");
        names.add("c4_1_f_3.pdf");
        names.add("c4_2_a_1.pdf");
        names.add("c4_2_a_2.pdf");
        names.add("c4_2_a_3.pdf");
        names.add("c4_2_a_4.pdf");
        names.add("c4_2_a_5.pdf");
        names.add("c4_2_b_1.pdf");
        names.add("c4_2_b_10.pdf");
        names.add("c4_2_b_2.pdf");
        names.add("c4_2_b_3.pdf");
        names.add("c4_2_b_4.pdf");
        names.add("c4_2_b_5.pdf");
        names.add("c4_2_b_6.pdf");
        names.add("c4_2_b_7.pdf");
        names.add("c4_2_b_8.pdf");
        names.add("c4_2_b_9.pdf");
        names.add("c4_2_c_1.pdf");
        names.add("c4_2_c_2.pdf");
        names.add("c4_2_c_3.pdf");
        names.add("c4_2_c_4.pdf");
        names.add("c4_2_c_5.pdf");
        names.add("c4_2_d_1.pdf");
        names.add("c4_2_d_10.pdf");
        names.add("c4_2_d_2.pdf");
        names.add("c4_2_d_3.pdf");
        names.add("c4_2_d_4.pdf");
        names.add("c4_2_d_5.pdf");
        names.add("c4_2_d_6.pdf");
        names.add("c4_2_d_7.pdf");
        names.add("c4_2_d_8.pdf");
        names.add("c4_2_d_9.pdf");
        names.add("c4_2_e_1.pdf");
        names.add("c4_2_e_10.pdf");
        names.add("c4_2_e_2.pdf");
        names.add("c4_2_e_3.pdf");
        names.add("c4_2_e_4.pdf");
        names.add("c4_2_e_5.pdf");
        names.add("c4_2_e_6.pdf");
        names.add("c4_2_e_7.pdf");
        names.add("c4_2_e_8.pdf");
        names.add("c4_2_e_9.pdf");
        names.add("c4_3_a_1.pdf");
        names.add("c4_3_a_2.pdf");
        names.add("c4_3_a_3.pdf");
        names.add("c4_3_a_4.pdf");
        names.add("c4_3_a_5.pdf");
        names.add("c4_3_a_6.pdf");
        names.add("c4_3_b_1.pdf");
        names.add("c4_3_b_2.pdf");
        names.add("c4_3_b_3.pdf");
        names.add("c4_3_b_4.pdf");
        names.add("c4_3_c_1.pdf");
        names.add("c4_3_c_2.pdf");
        names.add("c4_3_c_3.pdf");
        names.add("c4_3_d_1.pdf");
        names.add("c4_3_d_10.pdf");
        names.add("c4_3_d_11.pdf");
        names.add("c4_3_d_2.pdf");
        names.add("c4_3_d_3.pdf");
        names.add("c4_3_d_4.pdf");
        names.add("c4_3_d_5.pdf");
        names.add("c4_3_d_6.pdf");
        names.add("c4_3_d_7.pdf");
        names.add("c4_3_d_8.pdf");
        names.add("c4_3_d_9.pdf");
        names.add("c4_4_a_1.pdf");
        names.add("c4_4_a_2.pdf");
        names.add("c4_4_a_3.pdf");
        names.add("c4_4_a_4.pdf");
        names.add("c4_4_b_1.pdf");
        names.add("c4_4_b_2.pdf");
        names.add("c4_4_b_3.pdf");
        names.add("c4_4_b_4.pdf");
        names.add("c4_4_c_1.pdf");
        names.add("c4_4_c_2.pdf");
        names.add("c4_4_c_3.pdf");
        names.add("c4_4_c_4.pdf");
        names.add("c4_4_d_1.pdf");
        names.add("c4_4_d_2.pdf");
        names.add("c4_4_d_3.pdf");
        names.add("c4_4_d_4.pdf");
        names.add("c4_4_e_1.pdf");
        names.add("c4_4_e_10.pdf");
        names.add("c4_4_e_11.pdf");
        names.add("c4_4_e_2.pdf");
        names.add("c4_4_e_3.pdf");
        names.add("c4_4_e_4.pdf");
        names.add("c4_4_e_5.pdf");
        names.add("c4_4_e_6.pdf");
        names.add("c4_4_e_7.pdf");
        names.add("c4_4_e_8.pdf");
        names.add("c4_4_e_9.pdf");
        names.add("c4_4_f_1.pdf");
        names.add("c4_4_f_10.pdf");
        names.add("c4_4_f_11.pdf");
        names.add("c4_4_f_12.pdf");
        names.add("c4_4_f_13.pdf");
        names.add("c4_4_f_14.pdf");
        names.add("c4_4_f_15.pdf");
        names.add("c4_4_f_16.pdf");
        names.add("c4_4_f_17.pdf");
        names.add("c4_4_f_18.pdf");
        names.add("c4_4_f_19.pdf");
        names.add("c4_4_f_2.pdf");
        names.add("c4_4_f_20.pdf");
        names.add("c4_4_f_21.pdf");
        names.add("c4_4_f_3.pdf");
        names.add("c4_4_f_4.pdf");
        names.add("c4_4_f_5.pdf");
        names.add("c4_4_f_6.pdf");
        names.add("c4_4_f_7.pdf");
        names.add("c4_4_f_8.pdf");
        names.add("c4_4_f_9.pdf");
        names.add("c4_5_a_1.pdf");
        names.add("c4_5_a_2.pdf");
        names.add("c4_5_a_3.pdf");
        names.add("c4_5_a_4.pdf");
        names.add("c4_5_a_5.pdf");
        names.add("c4_5_b_1.pdf");
        names.add("c4_5_b_2.pdf");
        names.add("c4_5_b_3.pdf");
        names.add("c4_5_b_4.pdf");
        names.add("c4_5_b_5.pdf");
        names.add("c4_5_b_6.pdf");
        names.add("c4_5_b_7.pdf");
        names.add("c4_5_b_8.pdf");
        names.add("c4_5_c_1.pdf");
        names.add("c4_5_c_2.pdf");
        names.add("c4_5_c_3.pdf");
        names.add("c4_5_d_1.pdf");
        names.add("c4_5_d_2.pdf");
        names.add("c4_5_d_3.pdf");
        names.add("c4_5_d_4.pdf");
        names.add("c4_5_e_1.pdf");
        names.add("c4_5_e_2.pdf");
        names.add("c4_5_e_3.pdf");
        names.add("c4_5_e_4.pdf");
        names.add("c4_5_e_5.pdf");
        names.add("c4_5_f_1.pdf");
        names.add("c4_5_f_2.pdf");
        names.add("c4_5_f_3.pdf");
        names.add("c4_5_f_4.pdf");
        names.add("c4_5_f_5.pdf");
        names.add("c4_5_f_6.pdf");
        names.add("c4_5_f_7.pdf");
        names.add("c4_5_g_1.pdf");
        names.add("c4_5_g_10.pdf");
        names.add("c4_5_g_11.pdf");
        names.add("c4_5_g_12.pdf");
        names.add("c4_5_g_13.pdf");
        names.add("c4_5_g_14.pdf");
        names.add("c4_5_g_15.pdf");
        names.add("c4_5_g_2.pdf");
        names.add("c4_5_g_3.pdf");
        names.add("c4_5_g_4.pdf");
        names.add("c4_5_g_5.pdf");
        names.add("c4_5_g_6.pdf");
        names.add("c4_5_g_7.pdf");
        names.add("c4_5_g_8.pdf");
        names.add("c4_5_g_9.pdf");
        names.add("c4_5_h_1.pdf");
        names.add("c4_5_h_2.pdf");
        names.add("c4_5_h_3.pdf");
        names.add("c4_5_h_4.pdf");
        names.add("c4_5_h_5.pdf");
        names.add("c4_5_i_1.pdf");
        names.add("c4_5_i_2.pdf");
        names.add("c4_5_i_3.pdf");
        names.add("c4_5_i_4.pdf");
        names.add("c4_5_i_5.pdf");
        names.add("c4_5_j_1.pdf");
        names.add("c4_5_j_2.pdf");
        names.add("c4_5_j_3.pdf");
        names.add("c4_5_j_4.pdf");
        names.add("c4_5_j_5.pdf");
        names.add("c4_5_j_6.pdf");
        names.add("c4_5_k_1.pdf");
        names.add("c4_5_k_10.pdf");
        names.add("c4_5_k_11.pdf");
        names.add("c4_5_k_12.pdf");
        names.add("c4_5_k_13.pdf");
        names.add("c4_5_k_14.pdf");
        names.add("c4_5_k_2.pdf");
        names.add("c4_5_k_3.pdf");
        names.add("c4_5_k_4.pdf");
        names.add("c4_5_k_5.pdf");
        names.add("c4_5_k_6.pdf");
        names.add("c4_5_k_7.pdf");
        names.add("c4_5_k_8.pdf");
        names.add("c4_5_k_9.pdf");
        names.add("c4_6_a_1.pdf");
        names.add("c4_6_a_2.pdf");
        names.add("c4_6_b_1.pdf");
        names.add("c4_6_b_2.pdf");
        names.add("c4_6_b_3.pdf");
        names.add("c4_6_b_4.pdf");
        names.add("c4_6_c_1.pdf");
        names.add("c4_6_c_2.pdf");
        names.add("c4_6_c_3.pdf");
        names.add("c4_6_d_1.pdf");
        names.add("c4_6_d_2.pdf");
        names.add("c4_6_e_1.pdf");
        names.add("c4_6_e_2.pdf");
        names.add("c4_6_f_1.pdf");
        names.add("c4_6_f_2.pdf");
        names.add("c4_6_f_3.pdf");
        names.add("c4_6_g_1.pdf");
        names.add("c4_6_g_2.pdf");
        names.add("c4_6_g_3.pdf");
        names.add("c4_6_g_4.pdf");
        names.add("c4_6_h_1.pdf");
        names.add("c4_6_h_2.pdf");
        names.add("c4_6_h_3.pdf");
        names.add("c4_6_h_4.pdf");
        names.add("c4_6_i_1.pdf");
        names.add("c4_6_i_2.pdf");
        names.add("c4_6_i_3.pdf");
        names.add("c4_6_i_4.pdf");
        names.add("c4_6_j_1.pdf");
        names.add("c4_6_j_2.pdf");
        names.add("c4_6_j_3.pdf");
        names.add("c4_6_j_4.pdf");
        names.add("c4_6_k_1.pdf");
        names.add("c4_6_k_2.pdf");
        names.add("c4_6_k_3.pdf");
        names.add("c4_6_k_4.pdf");
        names.add("c4_6_k_5.pdf");
        names.add("c4_6_k_6.pdf");
        names.add("c4_6_k_7.pdf");
        names.add("c4_6_l_1.pdf");
        names.add("c4_6_l_10.pdf");
        names.add("c4_6_l_11.pdf");
        names.add("c4_6_l_12.pdf");
        names.add("c4_6_l_13.pdf");
        names.add("c4_6_l_14.pdf");
        names.add("c4_6_l_15.pdf");
        names.add("c4_6_l_16.pdf");
        names.add("c4_6_l_17.pdf");
        names.add("c4_6_l_18.pdf");
        names.add("c4_6_l_19.pdf");
        names.add("c4_6_l_2.pdf");
        names.add("c4_6_l_20.pdf");
        names.add("c4_6_l_21.pdf");
        names.add("c4_6_l_22.pdf");
        names.add("c4_6_l_23.pdf");
        names.add("c4_6_l_24.pdf");
        names.add("c4_6_l_25.pdf");
        names.add("c4_6_l_26.pdf");
        names.add("c4_6_l_27.pdf");
        names.add("c4_6_l_28.pdf");
        names.add("c4_6_l_29.pdf");
        names.add("c4_6_l_3.pdf");
        names.add("c4_6_l_30.pdf");
        names.add("c4_6_l_31.pdf");
        names.add("c4_6_l_32.pdf");
        names.add("c4_6_l_33.pdf");
        names.add("c4_6_l_34.pdf");
        names.add("c4_6_l_4.pdf");
        names.add("c4_6_l_5.pdf");
        names.add("c4_6_l_6.pdf");
        names.add("c4_6_l_7.pdf");
        names.add("c4_6_l_8.pdf");
        names.add("c4_6_l_9.pdf");
        names.add("c4_mex2_a_1.pdf");
        names.add("c4_mex2_a_2.pdf");
        names.add("c4_mex2_a_3.pdf");
        names.add("c4_mex2_a_4.pdf");
        names.add("c4_mex2_a_5.pdf");
        names.add("c4_mex2_a_6.pdf");
        names.add("c4_mex2_a_7.pdf");
        names.add("c4_rev1_a_1.pdf");
        names.add("c4_rev1_a_10.pdf");
        names.add("c4_rev1_a_11.pdf");
        names.add("c4_rev1_a_12.pdf");
        names.add("c4_rev1_a_13.pdf");
        names.add("c4_rev1_a_14.pdf");
        names.add("c4_rev1_a_15.pdf");
        names.add("c4_rev1_a_16.pdf");
        names.add("c4_rev1_a_17.pdf");
        names.add("c4_rev1_a_18.pdf");
        names.add("c4_rev1_a_19.pdf");
        names.add("c4_rev1_a_2.pdf");
        names.add("c4_rev1_a_20.pdf");
        names.add("c4_rev1_a_21.pdf");
        names.add("c4_rev1_a_22.pdf");
        names.add("c4_rev1_a_23.pdf");
        names.add("c4_rev1_a_24.pdf");
        names.add("c4_rev1_a_25.pdf");
        names.add("c4_rev1_a_26.pdf");
        names.add("c4_rev1_a_27.pdf");
        names.add("c4_rev1_a_28.pdf");
        names.add("c4_rev1_a_29.pdf");
        names.add("c4_rev1_a_3.pdf");
        names.add("c4_rev1_a_30.pdf");
        names.add("c4_rev1_a_31.pdf");
        names.add("c4_rev1_a_32.pdf");
        names.add("c4_rev1_a_33.pdf");
        names.add("c4_rev1_a_34.pdf");
        names.add("c4_rev1_a_35.pdf");
        names.add("c4_rev1_a_36.pdf");
        names.add("c4_rev1_a_37.pdf");
        names.add("c4_rev1_a_38.pdf");
        names.add("c4_rev1_a_39.pdf");
        names.add("c4_rev1_a_4.pdf");
        names.add("c4_rev1_a_40.pdf");
        names.add("c4_rev1_a_41.pdf");
        names.add("c4_rev1_a_42.pdf");
        names.add("c4_rev1_a_43.pdf");
        names.add("c4_rev1_a_44.pdf");
        names.add("c4_rev1_a_45.pdf");
        names.add("c4_rev1_a_46.pdf");
        names.add("c4_rev1_a_47.pdf");
        names.add("c4_rev1_a_48.pdf");
        names.add("c4_rev1_a_49.pdf");
        names.add("c4_rev1_a_5.pdf");
        names.add("c4_rev1_a_50.pdf");
        names.add("c4_rev1_a_51.pdf");
        names.add("c4_rev1_a_52.pdf");
        names.add("c4_rev1_a_53.pdf");
        names.add("c4_rev1_a_54.pdf");
        names.add("c4_rev1_a_55.pdf");
        names.add("c4_rev1_a_56.pdf");
        names.add("c4_rev1_a_57.pdf");
        names.add("c4_rev1_a_58.pdf");
        names.add("c4_rev1_a_59.pdf");
        names.add("c4_rev1_a_6.pdf");
        names.add("c4_rev1_a_60.pdf");
        names.add("c4_rev1_a_61.pdf");
        names.add("c4_rev1_a_62.pdf");
        names.add("c4_rev1_a_63.pdf");
        names.add("c4_rev1_a_64.pdf");
        names.add("c4_rev1_a_65.pdf");
        names.add("c4_rev1_a_66.pdf");
        names.add("c4_rev1_a_67.pdf");
        names.add("c4_rev1_a_68.pdf");
        names.add("c4_rev1_a_69.pdf");
        names.add("c4_rev1_a_7.pdf");
        names.add("c4_rev1_a_70.pdf");
        names.add("c4_rev1_a_71.pdf");
        names.add("c4_rev1_a_72.pdf");
        names.add("c4_rev1_a_73.pdf");
        names.add("c4_rev1_a_74.pdf");
        names.add("c4_rev1_a_75.pdf");
        names.add("c4_rev1_a_76.pdf");
        names.add("c4_rev1_a_77.pdf");
        names.add("c4_rev1_a_8.pdf");
        names.add("c4_rev1_a_9.pdf");
    }
    
    /**
     * Chapter field of the last name starting with "mex" that getFiles met, e.g. "mex2". The Go!
     * action swaps it back in for code "24".
     */
    String mexCode;
    
    /**
     * Shared by the key listeners in addlist and addtxtfields, which call doClick on it so that
     * Enter or Space there acts like pressing Go!. addBtn positions it and attaches its action.
     */
    final JButton btn=new JButton("Go!");
    
    
     /**
      * init must run first because it calls getFiles, which sets paperName. Before that paperName
      * is null, and toUpperCase would throw.
      */
     public M2() throws InterruptedException, IOException, ParseException
     {
        init();
        setTitle(paperName.toUpperCase()+ " Solution Bank "
        + " - Alex Example "
        + "v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");
    }

    /**
     * Building the frame is all that is needed: init shows the frame, and the window listener ends
     * the program on close.
     */
    public static void main(String[] args) throws IOException, InterruptedException, ParseException {

        new M2();
        
    }
    /**
     * Needs getFiles to have filled chapters, and ex to exist, because the selection listener
     * writes to ex. Row 0 is selected before the listener is attached, so that first selection
     * does not run the listener and ex keeps its starting state.
     */
    public void addlist()
    {
    	editChapterLabels(); 
        list = new JList(chapterLabels);
        list.setVisible(true);
        list.setSelectedIndex(0);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Each row is given 19 pixels of height, e.g. eight chapter codes make the list 152 pixels
        // tall.
        list.setBounds(10,10,120,19*chapters.size());
        
        list.addListSelectionListener(new ListSelectionListener() {
		
			@Override
			public void valueChanged(ListSelectionEvent e) {
			// A ctrl-click on the chosen row clears the selection, which would leave Go! no chapter;
			// choose that row again.
			if(list.isSelectionEmpty()){list.setSelectedIndex(e.getFirstIndex());return;}
			// Every name in names for a Review or Practice chapter (rev1_a, mex2_a) uses the
			// letter "a". So the letter is fixed to "A" and the field is hidden, and the Go!
			// action lower-cases it to match.
			String label=list.getSelectedValue().toString();
				if(label.startsWith("Review")||label.startsWith("Practice"))
				{
                                ex.setText("A");
                         ex.setVisible(false);
                                exLabel.setVisible(false);
                                }
                                else
                                {
        // Chapter rows need a chosen letter again. The text is left as it was, which may still be
        // "A" from a Review or Practice row.
        ex.setVisible(true);
                            exLabel.setVisible(true);
                                
                                }
			}
		});
        list.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {}
			
			@Override
			public void keyReleased(KeyEvent e) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
                            // Enter or Space on the list opens the file at once, using the letter
                            // and number already typed.
                            if (e.getKeyCode() == KeyEvent.VK_ENTER||e.getKeyCode() == KeyEvent.VK_SPACE ) 
                            btn.doClick();
                        }
		});
        add(list);
    }
    /**
     * Runs from the Go! action, which catches and drops the IOExceptions thrown here. A name not
     * in names only shows a message and copies nothing.
     */
    public void open(String filename) throws FileNotFoundException, IOException
    {
        if(!names.contains(filename)){JOptionPane.showMessageDialog(null, "doesn't exist\n"
            + "If it is there in the text book please email me so I can include it contact@mail.example");return;}
      
        System.out.println(filename);
        // The resource path is relative to this class's package, so files are read from pdfs/
        // beside M2.class. Each copy goes to path under the same file name; FileOutputStream
        // overwrites any earlier copy, and try-with-resources closes both streams even if copying
        // fails.
        try (InputStream is = getClass().getResourceAsStream("pdfs/"+filename);
        OutputStream os = new FileOutputStream(path + filename)) {
    
        byte[] buffer = new byte[4096];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. Each pass writes only the
        // bytes actually read, because the last chunk is usually shorter than 4096.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }
        }
        
        // The array grows by doubling when full: the 622nd copy finds num at 621 and moves to 1242
        // slots. A file is recorded only after the copy block finishes without an exception, and
        // opening the same name twice records it twice.
        if(num==pdfFiles.length) pdfFiles=Arrays.copyOf(pdfFiles, num*2);
        pdfFiles[num++]=new File(path+filename);
        
        // Desktop.open hands the copy to the system's default application for PDFs. Where Desktop
        // is unsupported, the file is still copied and recorded, but nothing opens.
        if(pdfFiles[num-1].exists() && Desktop.isDesktopSupported()) {
            Desktop.getDesktop().open(pdfFiles[num-1]);
        }
        
        
    }
    
    /**
     * Positions Go! and gives it the action that turns the current selection and fields into a
     * file name for open. Any key pressed while the button has focus clicks it, not only Enter or
     * Space.
     */
    public void addBtn()
    {
        
        btn.setBounds(170, 110, 100, 50);
        btn.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {}
			
			@Override
			public void keyReleased(KeyEvent e) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
						btn.doClick();
			}
		});
        
        btn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
            	// The list row index indexes chapters directly, since chapterLabels was built from
            	// chapters in the same order.
            	String chName = chapters.get(list.getSelectedIndex()).toString();
                // Lower-casing matters because the mask on ex stores an upper-case letter, while
                // every name in names uses lower case.
                String exChar=ex.getText().toLowerCase();//chapter and exercise name
                
                
                // Codes 21 to 24 are turned back into the name fields that getFiles replaced. For
                // example, the "Review Exercise 1" row has code "21", which becomes "rev1"; with
                // letter "A" and number 5 the built name is "c4_rev1_a_5.pdf".
                if(chName.equals("21")) chName="rev1";                    
                if(chName.equals("22")) chName="rev2";
                if(chName.equals("23")) chName="rev3";
                if(chName.equals("24")) chName=mexCode;
            	 try {
                     // Chapter row 0 with letter A and number 10 gives "c4_1_a_10.pdf". Both
                     // exceptions are caught and dropped, so a failed copy shows nothing to the
                     // user.
                     open
                  (
                   
                   paperName+"_"+
                   chName+"_"+ exChar+"_"+ nu.getText()+".pdf");//solution.pdf
              
                    
                } 
                catch (FileNotFoundException ex) {} catch (IOException ex) {}
            }
            
        });
            
		add(btn);
            
        }
    /**
     * Creates ex and nu with their input rules and key handling, and places them with their
     * labels. It runs before addBtn and addlist, so both fields exist before any listener reads
     * them.
     */
    public void addtxtfields() throws ParseException{
        
        
        // Mask "U" allows one letter and upper-cases it, so ex holds exactly one character,
        // starting as "A".
        ex = new JFormattedTextField(new MaskFormatter("U"));
        ex.setText("A");
        // nu's text goes into the file name unchanged, so whatever the document filter lets
        // through becomes the number field.
        nu = new JTextField();
        (( AbstractDocument ) nu.getDocument( )).setDocumentFilter(
                new NumericDocumentFilter( ));
        
        
        // keyTyped listeners run before the field's own key handling inserts the typed character.
        // This lets a new letter replace the old one, which the one-character mask would otherwise
        // block.
        ex.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
                //caret before the character: let the mask handle the input
                if(ex.getCaretPosition() == 0)return;
                    
                //if first character, automatically highlighted
                if(ex.getCaretPosition() == 1) {
                    try {
                        
                        // getSelectedText is null when nothing is selected, so the length call
                        // throws and the empty catch drops through to the replace step. A
                        // one-character selection is left for the mask to overwrite.
                        if(ex.getSelectedText().length()==1)return;
                    } catch(Exception ex) {}
                }
                //next input replaces the existing character
                if(Character.isLetter(e.getKeyChar()) 
                        && ex.getText().length()!=0){
                    // Clearing first leaves room for the typed letter to become the only
                    // character. With the caret after "A", nothing selected, and "b" typed, the
                    // field ends as "B".
                    ex.setText("");                  
                }                   
			}
			
			@Override
			public void keyReleased(KeyEvent e) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
                // Checking if the key pressed was a space or enter
                if(e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick(); // Actually clicking the button
                    
                }
				
			}
		});
        
        nu.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {}
			
			@Override
			public void keyReleased(KeyEvent e) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
                // Space or Enter in nu submits. nu keeps its text, and focus selects all of it, so
                // the next number can be typed over it.
                if(e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER ){
                                btn.doClick();
                                nu.setText(nu.getText());
                            }
			}
		});
        nu.addFocusListener(new FocusListener() {
            
            @Override
            public void focusGained(FocusEvent e) {
                // invokeLater delays the selection until the focus change has been handled,
                // leaving the whole number selected for the next entry to overwrite.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        nu.selectAll();
                    }
                });
            }

            @Override
            public void focusLost(FocusEvent e) {
                //Not used
            }
        });
        // Absolute bounds work because init sets a null layout. The fields sit at x 250, to the
        // right of their labels at x 170, on rows y 10 and y 50, with Go! below at y 110.
        ex.setBounds(250, 10, 30, 20);
        nu.setBounds(250, 50, 30, 20);
        exLabel.setBounds(170, 10, 60, 20);
        nuLabel.setBounds(170, 50, 70, 20);
        
        add(ex);
        add(nu);
        add(nuLabel);
        add(exLabel);
        
    }
    /**
     * Adds five underlined blue labels that act as links through LinkListener, each given its own
     * address. They are stacked at x 170 from y 200 in 20-pixel steps, except the last.
     */
    public void addLinks(){
        
        JLabel link1=new JLabel("<html><u>Updates</u></html>");
        link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link1.addMouseListener(new LinkListener("http://links.example/updates"));
        link1.setBounds(170, 200, 50, 13);
        link1.setForeground(Color.blue);
        add(link1);
        
        JLabel link2=new JLabel("<html><u>Donate :)</u></html>");
        link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link2.addMouseListener(new LinkListener("http://links.example/donate"));
        link2.setBounds(170, 220, 50, 13);
        link2.setForeground(Color.BLUE);
        add(link2);
        
        JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
        link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link3.addMouseListener(new LinkListener("http://links.example/procrastinate"));
        link3.setBounds(170, 240, 120, 13);
        link3.setForeground(Color.BLUE);
        add(link3);
        
        JLabel link4=new JLabel("<html><u>library.example</u></html>");
        link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link4.addMouseListener(new LinkListener("http://links.example/site"));
        link4.setBounds(170, 260, 120, 13);
        link4.setForeground(Color.BLUE);
        add(link4);
        
        JLabel link5 = new JLabel("<html><u>U found me!!</u></html>");
        link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link5.addMouseListener(new LinkListener("http://links.example/hidden"));
        // x 1100 lies beyond the 350-pixel width that init gives the frame, so this label shows
        // only if the window is widened that far.
        link5.setBounds(1100, 140, 120, 13);
        link5.setForeground(Color.BLUE);
        add(link5);
                
    }

    /**
     * Called once, from the constructor. getFiles must run before addlist, which sizes and fills
     * the list from chapters. The list then gets focus so Enter or Space works there at once. The
     * frame is shown before its components are added and ends at 350 by 320 pixels.
     */
    public void init() throws IOException, ParseException
    {
        // With a null layout, each component's setBounds call sets its final place and size.
        setLayout(null);
        setVisible(true);
        addtxtfields();
        addBtn();
        addLinks();
        getFiles();
        addlist();
        list.requestFocus();
        
        setSize(500, 400);
      
        setSize(350, 320);
        
        addWindowListener(new WindowListener() {

            @Override
            public void windowOpened(WindowEvent e) {
            }

            @Override
            public void windowClosing(WindowEvent e) {
                // Deletes every copy recorded by open. The exists check skips files already
                // removed, such as the second entry when one name was opened twice. System.exit
                // then ends the program, which closing alone would not do under JFrame's default
                // hide-on-close.
                for(int i=0;i<num;i++){
                    
                    if(pdfFiles[i].exists()) pdfFiles[i].delete();
                }
                System.exit(0);
            }

            @Override
            public void windowClosed(WindowEvent e) {
            }

            @Override
            public void windowIconified(WindowEvent e) {
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
            }

            @Override
            public void windowActivated(WindowEvent e) {
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
            }
        });
        
        
    }
    /**
     * Builds chapterLabels with the same length and index order as chapters: codes "1" to "13"
     * become "Chapter n", "21" to "23" become "Review Exercise n", and "24" becomes "Practice
     * Paper". A code matching none of these leaves a null in its slot. The list's selection
     * listener tests the Review and Practice prefixes to hide the letter field.
     */
    public void editChapterLabels(){
    	
    	chapterLabels=new Object[chapters.size()];
    	for(int i=0;i<chapters.size();i++){
    		if(chapters.get(i).toString().equals("1")) chapterLabels[i]="Chapter 1";
    		if(chapters.get(i).toString().equals("2")) chapterLabels[i]="Chapter 2";
    		if(chapters.get(i).toString().equals("3")) chapterLabels[i]="Chapter 3";
    		if(chapters.get(i).toString().equals("4")) chapterLabels[i]="Chapter 4";
    		if(chapters.get(i).toString().equals("5")) chapterLabels[i]="Chapter 5";
    		if(chapters.get(i).toString().equals("6")) chapterLabels[i]="Chapter 6";
    		if(chapters.get(i).toString().equals("7")) chapterLabels[i]="Chapter 7";
    		if(chapters.get(i).toString().equals("8")) chapterLabels[i]="Chapter 8";
    		if(chapters.get(i).toString().equals("9")) chapterLabels[i]="Chapter 9";
    		if(chapters.get(i).toString().equals("10")) chapterLabels[i]="Chapter 10";
    		if(chapters.get(i).toString().equals("11")) chapterLabels[i]="Chapter 11";
    		if(chapters.get(i).toString().equals("12")) chapterLabels[i]="Chapter 12";
    		if(chapters.get(i).toString().equals("13")) chapterLabels[i]="Chapter 13";
    		if(chapters.get(i).toString().equals("21")) chapterLabels[i]="Review Exercise 1";
    		if(chapters.get(i).toString().equals("22")) chapterLabels[i]="Review Exercise 2";
    		if(chapters.get(i).toString().equals("23")) chapterLabels[i]="Review Exercise 3";
    		if(chapters.get(i).toString().equals("24")) chapterLabels[i]="Practice Paper";
    	}
    	
    }
    /**
     * Fills names, sets paperName, and records the chapter codes in chapters, in the order their
     * runs appear in names.
     */
    public void getFiles() throws IOException
    {
       
        
        
        declareNames();
        
        // Only the first name sets paperName, e.g. "c4" from "c4_1_a_1.pdf". Every name Go! builds
        // starts with it, so only names sharing this prefix can be opened.
        paperName=names.get(0).toString().substring(0,names.get(0).toString().indexOf('_'));
        
        String previousCh = null;
        
        for(int i=0;i<names.size();i++)
        {
        	String ch;
            // Keeps the field between the first and second '_': "c4_rev1_a_3.pdf" gives
            // "rev1_a_3.pdf", then "rev1".
            ch=(names.get(i).toString().substring(names.get(i).toString().indexOf('_')+1));
            ch=ch.substring(0,ch.indexOf('_'));
            
            // Non-numeric chapter fields get codes 21 to 24 so editChapterLabels can label them.
            if(ch.equals("rev1")) ch="21";
            if(ch.equals("rev2")) ch="22";
            if(ch.equals("rev3")) ch="23";
            // Any mex code maps to "24"; mexCode keeps the last one seen.
            if(ch.startsWith("mex")){mexCode=ch;ch="24";}
            
           
            // The test checks previousCh. The first name adds its code, since no chapter equals
            // null. Each later code is added at the second name of its run, when previousCh
            // already holds that code and chapters does not yet contain it; after that it is
            // skipped. Here this gives 1 to 6, then 24, then 21.
            if(!chapters.contains(previousCh))chapters.add(ch);
            previousCh=ch;
        }
   
            
        }
    }
