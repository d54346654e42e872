/*
 * Stand-in for the compat platform's display: holds the current displayable and, where a screen is
 * present, shows it in a java.awt window of its size. Headless, no window opens.
 */
package compat.app;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import compat.ui.Graphics;

public final class Display {
    private volatile Displayable current;
    private JComponent view;

    public Displayable getCurrent() {
        return current;
    }

    public void setCurrent(Displayable displayable) {
        current = displayable;
        if (!GraphicsEnvironment.isHeadless()) {
            SwingUtilities.invokeLater(this::show);
        }
    }

    private void show() {
        if (view == null) {
            view = new JComponent() {
                @Override
                protected void paintComponent(java.awt.Graphics g) {
                    current.paint(new Graphics(g));
                }
            };
            JFrame frame = new JFrame();
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setResizable(false);
            frame.add(view);
        }
        view.setPreferredSize(new Dimension(current.getWidth(), current.getHeight()));
        Window window = SwingUtilities.getWindowAncestor(view);
        window.pack();
        window.setVisible(true);
        view.repaint();
    }
}
