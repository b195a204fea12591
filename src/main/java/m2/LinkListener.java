package m2;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

/**
 * Link label listener: a click opens the address in the desktop's default browser.
 */
public class LinkListener extends MouseAdapter{

    String url;

    public LinkListener(String url)
    {
        this.url=url;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // On platforms without Desktop support nothing happens. Browser errors are dropped, as
        // Go! drops its own.
        if(Desktop.isDesktopSupported()) {
            try {
                // A malformed address makes new URI throw, and the catch below drops that too.
                Desktop.getDesktop().browse(new URI(url));
            } catch (Exception ex) {}
        }
    }
}
