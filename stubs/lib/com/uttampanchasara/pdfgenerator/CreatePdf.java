// Replacement for PDFGenerator's CreatePdf (not served; the platform's PdfDocument does not run
// under Robolectric): writes the text into <folder>/<name>.pdf at the page size given, in the
// standard Chinese font STSong-Light, which PDF readers supply, so the text may be Chinese.
package com.uttampanchasara.pdfgenerator;

import android.content.Context;
import android.print.PrintAttributes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CreatePdf {
    private static final int MARGIN = 56;
    private static final int FONT_SIZE = 12;
    private static final int LEADING = 18;
    private String name;
    private PrintAttributes.MediaSize size = PrintAttributes.MediaSize.ISO_A4;
    private String content = "";
    private String folder;
    private PdfCallbackListener callback;

    public interface PdfCallbackListener {
        void onFailure(String errorMsg);

        void onSuccess(String filePath);
    }

    public CreatePdf(Context context) {
    }

    /** The file name; ".pdf" is added. */
    public void setPdfName(String name) {
        this.name = name;
    }

    /** Whether to open the print dialog; there is none here, so only false is taken. */
    public void openPrintDialog(boolean printDialog) {
        if (printDialog) {
            throw new UnsupportedOperationException("no print dialog");
        }
    }

    /** The base url of HTML content; the content here is plain text, so it goes unused. */
    public void setContentBaseUrl(String baseUrl) {
    }

    public void setPageSize(PrintAttributes.MediaSize size) {
        this.size = size;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilePath(String folder) {
        this.folder = folder;
    }

    public void setCallbackListener(PdfCallbackListener callback) {
        this.callback = callback;
    }

    /** Creates the file. */
    public void create() {
        // Writes the file at once, so the callback runs before create() returns; the library calls
        // back later, once its WebView has loaded the content and printed it.
        File file = new File(folder, name + ".pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(pdf());
        } catch (IOException e) {
            callback.onFailure(e.getMessage());
            return;
        }
        callback.onSuccess(file.getAbsolutePath());
    }

    /**
     * Lays the content out as plain text, a fixed count of characters to a line, so HTML tags
     * print as written; the library renders the content as HTML.
     */
    private byte[] pdf() {
        int width = size.getWidthMils() * 72 / 1000;
        int height = size.getHeightMils() * 72 / 1000;
        int perLine = (width - 2 * MARGIN) / FONT_SIZE;
        int perPage = (height - 2 * MARGIN) / LEADING;
        List<String> lines = new ArrayList<>();
        for (String paragraph : content.split("\n", -1)) {
            for (int i = 0; i == 0 || i < paragraph.length(); i += perLine) {
                lines.add(paragraph.substring(i, Math.min(paragraph.length(), i + perLine)));
            }
        }
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(6 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 " + FONT_SIZE + " Tf " + LEADING + " TL "
                    + MARGIN + " " + (height - MARGIN - FONT_SIZE) + " Td\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append('<');
                for (char c : line.toCharArray()) {
                    text.append(String.format("%04X", (int) c));
                }
                text.append("> Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
