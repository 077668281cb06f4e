/*
 * Part of the backend stand-in (see BackendServer): plain PNG pictures drawn on the spot, for the
 * image code and for every picture the data file names.
 */
package com.lorlerio.financialapp.backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

final class Images {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Images() {
    }

    /** The image code: the sum drawn in dark digits over a few noise lines. */
    static byte[] code(String text) {
        int w = 120;
        int h = 44;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, w, h);
        ThreadLocalRandom r = ThreadLocalRandom.current();
        g.setStroke(new BasicStroke(1f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(r.nextInt(150, 220), r.nextInt(150, 220), r.nextInt(150, 220)));
            g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        int x = 8;
        for (char c : text.toCharArray()) {
            g.setColor(new Color(r.nextInt(20, 90), r.nextInt(20, 90), r.nextInt(60, 140)));
            g.drawString(String.valueOf(c), x, 30 + r.nextInt(-3, 4));
            x += 15;
        }
        g.dispose();
        return png(img);
    }

    /** A placeholder picture: a coloured block with a short label. */
    static byte[] placeholder(String label, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = label.hashCode();
        g.setColor(new Color(80 + (hash & 0x7F), 80 + ((hash >> 8) & 0x7F), 120 + ((hash >> 16) & 0x7F)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(10, h / 6)));
        g.drawString(label.length() > 24 ? label.substring(0, 24) : label, 8, h / 2);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
