package com.torrator.android.dyscan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The OCR post-processing on the model's detections: overlap suppression, grouping into words and lines, number. */
public class OcrPostProcessingTest {

    /** One detected character: a box 0.04 wide and 0.1 high whose left edge is at {@code left}. */
    private static Detection glyph(String label, float left, float top, float confidence) {
        return new Detection(confidence, label, new BoundingBox(top, left, top + 0.1f, left + 0.04f));
    }

    @Test
    public void detectionsOfACardNumberBecomeOneValidNumber() {
        String number = "4111111111111111";
        ArrayList<Detection> found = new ArrayList<>();
        for (int i = 0; i < number.length(); i++) {
            // four groups of four digits, a gap between the groups
            found.add(glyph(number.substring(i, i + 1), 0.05f + i * 0.045f + (i / 4) * 0.03f, 0.5f, 0.9f));
        }
        found.add(glyph("7", 0.05f, 0.5f, 0.4f)); // a weaker read on top of the first digit
        Detection[] all = found.toArray(new Detection[0]);
        Integer[] order = new Integer[all.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }

        Detection[] kept = DocumentOcrDetector.suppressOverlaps(all, order, 0.3, 50);
        assertEquals(16, kept.length);
        assertFalse(Arrays.asList(kept).contains(all[16]));

        BoundingBox[] boxes = new BoundingBox[kept.length];
        for (int i = 0; i < kept.length; i++) {
            boxes[i] = kept[i].region;
        }
        int[] words = DocumentOcrDetector.collectConnectedGroups(boxes, 0.6f, -0.9f);
        ArrayList<StrokeGroup> groups = new ArrayList<>();
        for (int w = 0; w <= Arrays.stream(words).max().getAsInt(); w++) {
            ArrayList<Detection> word = new ArrayList<>();
            for (int i = 0; i < kept.length; i++) {
                if (words[i] == w) {
                    word.add(kept[i]);
                }
            }
            groups.add(new StrokeGroup(word));
        }
        assertEquals(4, groups.size());
        assertEquals("4111", groups.get(0).text);

        Candidate candidate = new Candidate(new LineGroup(groups, false), new Detection[0], false);
        assertEquals(number, candidate.value);
        assertTrue(candidate.valid);
    }

    @Test
    public void boxesLinkedOnlyThroughTheirNeighboursFormOneGroup() {
        // a row of boxes, each overlapping only its neighbours; the first box sits third from the left
        int[] places = {2, 3, 4, 5, 1, 0};
        BoundingBox[] row = new BoundingBox[places.length];
        for (int i = 0; i < row.length; i++) {
            row[i] = glyph("1", 0.1f + places[i] * 0.035f, 0.5f, 0.9f).region;
        }
        assertArrayEquals(new int[6], DocumentOcrDetector.collectConnectedGroups(row, 0f, 0f));
    }

    @Test
    public void aNumberFailingTheLuhnCheckOrTooShortIsNotACard() {
        assertTrue(Candidate.isCardNumber("4111111111111111"));
        assertFalse(Candidate.isCardNumber("4111111111111112"));
        assertFalse(Candidate.isCardNumber("411111111111"));
        assertFalse(Candidate.isCardNumber("4111 1111 1111 1111"));
    }

    @Test
    public void aStackedLineReadsTopToBottom() {
        ArrayList<Detection> upper = new ArrayList<>(Arrays.asList(glyph("4", 0.5f, 0.2f, 0.9f)));
        ArrayList<Detection> lower = new ArrayList<>(Arrays.asList(glyph("1", 0.1f, 0.6f, 0.9f)));
        ArrayList<StrokeGroup> groups = new ArrayList<>(Arrays.asList(new StrokeGroup(lower), new StrokeGroup(upper)));

        LineGroup stacked = new LineGroup(groups, true);

        assertEquals(Arrays.asList("4", "1"), stacked.texts);
        assertArrayEquals(new double[]{0.1f, 0.2f, 0.54f, 0.7f}, stacked.box.toArray(), 1e-6);
    }
}
