/*
 * Part of the backend stand-in (see BackendServer): what a web view or image loader fetches from
 * the addresses in the data file (pages, pictures, files).
 */
package com.lorlerio.financialapp.backend;

import java.nio.charset.StandardCharsets;

final class PageHandlers implements BackendServer.Handlers {

    @Override
    public void register(BackendServer server) {
        // Web pages the data file links to (banners, tiles, activities).
        server.routePrefix("/h5/", req -> "<html><head><meta charset=\"utf-8\"><title>样例通</title></head>"
                + "<body><h3>样例通</h3><p>" + req.path + "</p></body></html>");
        // Pictures: logos, banners, thumbnails.
        server.routePrefix("/upload/", req -> new BackendServer.Reply(200, "image/png",
                Images.placeholder(req.path.substring(req.path.lastIndexOf('/') + 1), 320, 160)));
        // Documents (product files, vouchers): a minimal one-page PDF.
        server.routePrefix("/files/", req -> new BackendServer.Reply(200, "application/pdf", pdf(req.path)));
        // The update package the update record names.
        server.routePrefix("/download/", req -> new BackendServer.Reply(200, "application/vnd.android.package-archive",
                new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
    }

    /** A one-page PDF naming the document. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", "");
        String content = "BT /F1 14 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
