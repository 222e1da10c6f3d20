/*
 * Drives AdvancedSDK and OnlyCompleteSDK with text frames padded with zeros and checks the
 * ResultData they return. The first test reads a front, then a back, then an empty frame, all with
 * one AdvancedSDK and one cache folder. The second test compares when each class reports
 * completeness.
 */
package com.pelrofen.idcardscan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.rd.app.PlatformTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** The recognisers over the native recogniser (its stand-in reads frames in a text form). */
@RunWith(PlatformTestRunner.class)
public class IdCardScanTest {
    /**
     * A 64 by 40 frame takes 64 * 40 * 3 / 2 = 3840 bytes, far more than the key=value text, so
     * frame() pads the text rather than cutting it.
     */
    private static final int W = 64;
    private static final int H = 40;
    private static final String FRONT = "name=张三\nsex=男\nnation=汉\nbirthday=1990-03-07\naddress=北京市东城区\n"
            + "id=110101199003077777\n";
    private static final String BACK = "authority=北京市公安局东城分局\nvalidity=2010.01.01-2030.01.01\n";

    /**
     * Arrays.copyOf fills the rest of the frame with zero bytes; a text longer than 3840 bytes
     * would be cut off.
     */
    private static byte[] frame(String text) {
        return Arrays.copyOf(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), W * H * 3 / 2);
    }

    /** A front and a back are read into ResultData, their images saved under distinct names; a blank frame is nothing. */
    @Test
    public void frontAndBackAreRecognised() {
        String dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan").getPath();
        AdvancedSDK sdk = new AdvancedSDK();
        ResultData front = sdk.recognize(frame(FRONT + "angle=90\ncolor=1"), W, H, dir, 0);
        assertTrue(front.isFront() && front.isColorImage());
        assertEquals(Arrays.asList("张三", "男", "汉", "1990-03-07", "北京市东城区", "110101199003077777"), Arrays.asList(
                front.getName(), front.getSex(), front.getNational(), front.getBirthday(), front.getAddress(), front.getId()));
        assertEquals(90, front.getAngel());
        // The four paths go into a HashSet, and a size of 4 means no two of the images share a
        // file name.
        assertEquals(4, new HashSet<>(Arrays.asList(front.getOriImagePath(), front.getTrimImagePath(),
                front.getAvatarPath(), front.getIdShotsPath())).size());
        assertTrue(new File(front.getAvatarPath()).isFile() && new File(front.getIdShotsPath()).isFile());
        BitmapFactory.Options trimmed = new BitmapFactory.Options();
        trimmed.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(front.getTrimImagePath(), trimmed);
        // inJustDecodeBounds reads only the dimensions. The expected string puts H first, so the
        // trimmed image must be 40 wide and 64 high, the frame's sides swapped.
        assertEquals(H + "x" + W, trimmed.outWidth + "x" + trimmed.outHeight);

        ResultData back = sdk.recognize(frame(BACK), W, H, dir, 0);
        assertFalse(back.isFront());
        assertEquals("北京市公安局东城分局", back.getIssueauthority());
        assertEquals("2010.01.01-2030.01.01", back.getValidity());
        assertTrue(new File(back.getOriImagePath()).isFile() && new File(back.getTrimImagePath()).isFile());

        // An all-zero frame of the same size has no fields, and recognize must return null for it,
        // not an empty ResultData.
        assertNull(sdk.recognize(new byte[W * H * 3 / 2], W, H, dir, 0));
    }

    /** Completeness is judged only when asked: OnlyCompleteSDK always asks (and reads no lines), AdvancedSDK on its flag. */
    @Test
    public void completenessIsJudgedWhenAsked() {
        OnlyCompleteSDK only = new OnlyCompleteSDK();
        ResultData whole = only.recognize(frame(FRONT + "complete=1"), W, H, null);
        assertTrue(whole.isFront() && whole.isComplete());
        // When only completeness is asked for, no text field is filled, so the name stays null
        // even though the frame has one.
        assertNull(whole.getName());
        assertFalse(only.recognize(frame(FRONT), W, H, null).isComplete());
        assertTrue(only.recognize(frame(BACK + "complete=1"), W, H, null).isComplete());
        AdvancedSDK advanced = new AdvancedSDK();
        // The same complete=1 front is read twice: with the last argument 0, AdvancedSDK reports
        // it not complete, and with 1 it reports it complete.
        assertFalse(advanced.recognize(frame(FRONT + "complete=1"), W, H, null, 0).isComplete());
        assertTrue(advanced.recognize(frame(FRONT + "complete=1"), W, H, null, 1).isComplete());
    }
}
