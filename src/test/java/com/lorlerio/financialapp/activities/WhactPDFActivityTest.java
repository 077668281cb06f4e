/*
 * With downloads allowed, the viewer is pointed at a backend path the server has no file for. The
 * test expects the 下载失败 toast and a PDFView with zero pages.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.jobs.HoldingJobSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A document the server does not have. */
public class WhactPDFActivityTest extends HoldingJobSupport {

    @Test
    public void aMissingDocumentIsReportedAndNothingShown() {
        allowDownloads();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhactPDFActivity.class)
                .putExtra("instructionUrl", backend.baseUrl() + "/missing/voucher-X.pdf")
                .putExtra("title", "一般债券资产转让登记凭证");
        WhactPDFActivity viewer = launch(WhactPDFActivity.class, intent);
        waitForToast("下载失败");
        // The page count is read only after the toast, which shows that the download attempt has
        // ended.
        assertEquals(0, ((PDFView) viewer.findViewById(R.id.pdfView)).getPageCount());
    }
}
