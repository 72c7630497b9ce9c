/*
 * Turns the model's detected character boxes into a recognized value and an expiry date, and only
 * reports them once they hold steady across calls. buildResult flattens the detections of every
 * text block and thins overlapping boxes with suppressOverlaps. It then splits the detections into
 * date candidates, keyword hits and word characters, and clusters the character boxes into lines
 * with collectConnectedGroups. Each line is then tried as a Candidate and scanned for an
 * ExpiryDate. Instance fields carry the previous best value and date, their consecutive repeat
 * counts, a timer and flags that only ever turn on, so results depend on the order of calls.
 */
package com.torrator.android.dyscan;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Holds per-instance tracking state, so one detector should serve one sequence of frames.
 */
public final class DocumentOcrDetector extends ImageClassifier {
    /**
     * Sized in the constructor to one batch of 50 entries and registered in resultMap under keys
     * 1, 2 and 0 respectively.
     */
    public final float[][] boxOutput;
    public final float[][] scoreOutput;
    public final float[][][] locationOutput;
    public final int windowSize = 50;
    public final long delayMillis = 350L;
    public final int maxBoxes = 50;
    /**
     * Confidences must strictly exceed these thresholds, so a word detection at exactly 0.37 is
     * dropped.
     */
    public final float wordThreshold = 0.37f;
    public final float dateThreshold = 0.3f;
    /**
     * These three flags are only ever OR-ed to true in buildResult and are reported in the full
     * OcrResult.
     */
    public boolean sawDetected;
    public boolean sawFlagged;
    public boolean multipleHits;
    public ExpiryDate lastMatch;
    public Candidate lastResult;
    public Long lastTimestamp;
    public ExpiryDate stableMatch;
    public Candidate stableResult;
    /**
     * Counts consecutive calls whose best value (or best date's month and year) equalled the
     * previous call's; a count of 2 makes it stable.
     */
    public int dateRepeatCount;
    public int resultRepeatCount;
    public final ArrayList<TextBlock> blocks;
    /**
     * After each buildResult call this holds at most two keyword detections, the most confident
     * ones seen so far.
     */
    public ArrayList topWords;
    public final List<String> dateKeywords;
    public final List<String> blankStrings = Arrays.asList("", "", "", "", "", "", "", "", "", "");

    /**
     * With forceClear set, overlap suppression is skipped, the caller's list is left uncleared and
     * any candidate found becomes stable at once.
     */
    public final OcrResult buildResult(ArrayList<TextBlock> blocks, boolean forceClear) {
        ArrayList flatDetections = new ArrayList();

        // Flatten all detections
        for (TextBlock block : blocks) {
            flatDetections.addAll(Arrays.asList(block.detections));
        }
        Detection[] allDetections = (Detection[]) flatDetections.toArray(new Detection[flatDetections.size()]);
        // Identity indices make suppressOverlaps consider every flattened detection.
        Integer[] indices = new Integer[allDetections.length];
        for (int i = 0; i < allDetections.length; i++) {
            indices[i] = i;
        }

        Detection[] filteredDetections = allDetections;
        if (!forceClear) {
            // Keeps the most confident box of any set overlapping above 0.3 IoU, up to maxBoxes
            // (50) boxes in descending confidence order.
            filteredDetections = suppressOverlaps(allDetections, indices, 0.30000001192092896, maxBoxes);
        }

        ArrayList dateCandidates = new ArrayList();
        ArrayList keywordMatches = new ArrayList();
        ArrayList potentialWords = new ArrayList();

        // Classify detections into date candidates, keyword matches, and generic words
        for (Detection detection : filteredDetections) {
            // A detection is a date candidate when its label equals the string computed here and
            // its confidence exceeds dateThreshold.
            int dateKey = AwaitKt$1.endsWith();
            if (detection.label.equals(AwaitKt$1.endsWith(dateKey * 5 % dateKey != 0 ? AwaitKt$1.endsWith("", 103) : "", -46))
                    && detection.confidence > dateThreshold) {
                dateCandidates.add(detection);
            }

            // Word characters are non-empty labels that are not in dateKeywords and exceed
            // wordThreshold.
            if (!dateKeywords.contains(detection.label) && !detection.label.equals("") && detection.confidence > wordThreshold) {
                potentialWords.add(detection);
            }

            if (dateKeywords.contains(detection.label)) {
                int keywordKey = AwaitKt$1.endsWith();
                // Keyword hits are labels in dateKeywords, except the one computed here, above
                // wordThreshold.
                if (!detection.label.equals(AwaitKt$1.endsWith(keywordKey * 2 % keywordKey != 0 ? AwaitKt$1.endsWith("", 77) : "", 713))
                        && detection.confidence > wordThreshold) {
                    keywordMatches.add(detection);
                }
            }
        }

        // Turns on the first time one call yields more than one date candidate and never turns
        // off.
        multipleHits |= dateCandidates.size() > 1;

        // Update top word list
        ArrayList mergedTopWords = new ArrayList();
        int keywordPtr = 0;
        int bestPtr = 0;

        // Two-pointer merge of the previous top words and this call's keyword hits, keeping two;
        // ties go to the new hit. Example: previous [0.9, 0.5] and new [0.8] give 0.9, then 0.8
        // beats 0.5, so [0.9, 0.8].
        while (keywordPtr < topWords.size() && bestPtr < keywordMatches.size() && mergedTopWords.size() < 2) {
            if (((Detection) topWords.get(keywordPtr)).confidence > ((Detection) keywordMatches.get(bestPtr)).confidence) {
                mergedTopWords.add(topWords.get(keywordPtr));
                keywordPtr++;
            } else {
                mergedTopWords.add(keywordMatches.get(bestPtr));
                bestPtr++;
            }
        }

        // Fills any remaining slots from whichever list still has entries.
        while (keywordPtr < topWords.size() && mergedTopWords.size() < 2) {
            mergedTopWords.add(topWords.get(keywordPtr));
            keywordPtr++;
        }

        while (bestPtr < keywordMatches.size() && mergedTopWords.size() < 2) {
            mergedTopWords.add(keywordMatches.get(bestPtr));
            bestPtr++;
        }

        topWords = mergedTopWords;
        // This snapshot is what every Candidate below compares against.
        Detection[] fixedTopWords = (Detection[]) topWords.toArray(new Detection[topWords.size()]);

        // Cluster word boxes into groups
        BoundingBox[] boundingBoxes = new BoundingBox[potentialWords.size()];
        for (int i = 0; i < potentialWords.size(); i++) {
            boundingBoxes[i] = ((Detection) potentialWords.get(i)).region;
        }
        // Each box is widened by 30% of its width per side and squeezed to a band 10% of its
        // height around its centre. A box spanning x 10 to 20 and y 0 to 10 becomes x 7 to 23 and
        // y 4.5 to 5.5, so neighbours on the same row join.
        int[] horizontalClusters = collectConnectedGroups(boundingBoxes, 0.6f, -0.9f);

        // Cluster ids run from 0 up without gaps; with no word boxes the maximum stays -1 and no
        // groups are built.
        int maxHorizontalCluster = -1;
        for (int cluster : horizontalClusters) {
            if (cluster > maxHorizontalCluster) {
                maxHorizontalCluster = cluster;
            }
        }

        ArrayList horizontalGroups = new ArrayList();
        for (int i = 0; i <= maxHorizontalCluster; i++) {
            ArrayList<Detection> group = new ArrayList<>();
            for (int j = 0; j < potentialWords.size(); j++) {
                if (horizontalClusters[j] == i) {
                    group.add((Detection) potentialWords.get(j));
                }
            }
            horizontalGroups.add(new StrokeGroup(group));
        }

        StrokeGroup[] mergedHorizontalGroups = (StrokeGroup[]) horizontalGroups.toArray(new StrokeGroup[horizontalGroups.size()]);
        BoundingBox[] mergedBoundingBoxes = new BoundingBox[mergedHorizontalGroups.length];
        for (int i = 0; i < mergedHorizontalGroups.length; i++) {
            mergedBoundingBoxes[i] = mergedHorizontalGroups[i].bounds;
        }
        // Group bounds are now widened by their full width on each side, still in a thin central
        // band, to join word groups along one line.
        int[] finalHorizontalClusters = collectConnectedGroups(mergedBoundingBoxes, 2.0f, -0.9f);
        int maxFinalHorizontalCluster = -1;
        for (int cluster : finalHorizontalClusters) {
            if (cluster > maxFinalHorizontalCluster) {
                maxFinalHorizontalCluster = cluster;
            }
        }

        // Create dismissed word group and bounding box group
        ArrayList<StrokeGroup> dismissedWordGroup = new ArrayList<>();
        ArrayList<BoundingBox> dismissedBoundingBoxes = new ArrayList<>();

        // Collect all 4-character groups
        for(StrokeGroup mergedHorizontalGroup: mergedHorizontalGroups){
            // Groups of exactly four characters are also clustered a second time, independently of
            // the line clustering.
            if(mergedHorizontalGroup.text.length() == 4){
                dismissedWordGroup.add(mergedHorizontalGroup);
                dismissedBoundingBoxes.add(mergedHorizontalGroup.bounds);
            }
        }

        // Cluster all 4-character groups
        BoundingBox[] finalDismissedBoundingBoxes = new BoundingBox[dismissedBoundingBoxes.size()];
        for(int i = 0; i < finalDismissedBoundingBoxes.length; i++){
            finalDismissedBoundingBoxes[i] = dismissedBoundingBoxes.get(i);
        }
        // Here the box keeps only a central strip 25% of its width but grows by 75% of its height
        // above and below, so vertically stacked four-character groups join.
        int[] dismissedClusters = collectConnectedGroups(finalDismissedBoundingBoxes, -0.75f, 1.5f);
        int maxDismissedCluster = -1;

        for (int i : dismissedClusters) {
            if (i > maxDismissedCluster) {
                maxDismissedCluster = i;
            }
        }

        ArrayList<LineGroup> finalLineGroups = new ArrayList<>();

        for (int i = 0; i <= maxFinalHorizontalCluster; i++) {
            ArrayList<StrokeGroup> finalITHorizontalGroup = new ArrayList<>();

            for (int j = 0; j < mergedHorizontalGroups.length; j++) {
                if (finalHorizontalClusters[j] == i) {
                    finalITHorizontalGroup.add(mergedHorizontalGroups[j]);
                }
            }
            // Line groups from the horizontal pass get false; the stacked four-character clusters
            // below get true.
            finalLineGroups.add(new LineGroup(finalITHorizontalGroup, false));
        }

        for(int i = 0; i <= maxDismissedCluster; i++){
            ArrayList<StrokeGroup> finalDismissedGroup = new ArrayList<>();

            for(int j = 0; j < dismissedWordGroup.size(); j++){
                if(dismissedClusters[j] == i){
                    finalDismissedGroup.add(dismissedWordGroup.get(j));
                }
            }
            finalLineGroups.add(new LineGroup(finalDismissedGroup, true));
        }

        ArrayList resultCandidates = new ArrayList();
        ArrayList expiryCandidates = new ArrayList();

        // Process line groups to find result candidates and expiry dates
        for (LineGroup lineGroup : finalLineGroups) {
            // Every line group is tried as a result, scored against the current top words.
            Candidate lineResult = new Candidate(lineGroup, fixedTopWords, forceClear);
            if (lineResult.valid) {
                resultCandidates.add(lineResult);
            }

            // Combine characters into a single string and look for date patterns
            String combinedString = "";
            // Joins the line's texts in group order so date formats can be matched across
            // character boundaries.
            for (String character : lineGroup.texts) {
                combinedString += character;
            }

            String[] dateFormats = ExpiryDate.dateFormats;
            // Slides a window of each of the first four format lengths over the line text. A
            // 10-character line and a 5-character format give start positions 0 to 5, six slices;
            // a line shorter than the format yields none.
            for (int i = 0; i < 4; i++) {
                int sliceSize = dateFormats[i].length();
                for (int j = 0; j <= combinedString.length() - sliceSize; j++) {
                    ExpiryDate potentialExpiry = new ExpiryDate(combinedString.substring(j, j + sliceSize), lineGroup.box);
                    if (potentialExpiry.valid) {
                        expiryCandidates.add(potentialExpiry);
                    }
                }
            }
        }

        boolean hasResultCandidates = resultCandidates.size() > 0;

        if (hasResultCandidates) {
            if (!forceClear) {
                // Clears the caller's block list, since the parameter shadows the field.
                blocks.clear();
            }

            // After ranking, index 0 is taken as this call's best value.
            Collections.sort(resultCandidates, Candidate.RANKING);
            Candidate bestResult = (Candidate) resultCandidates.get(0);
            sawDetected |= bestResult.detected;
            sawFlagged |= bestResult.flagged;

            // The value must match the previous call's best to extend the streak; any other value
            // restarts it at 1.
            if (lastResult != null && bestResult.value.equals(lastResult.value)) {
                resultRepeatCount++;
            } else {
                resultRepeatCount = 1;
            }
            lastResult = bestResult;
        }

        if (!hasResultCandidates) {
            // Fallback built from all line groups; it replaces lastResult but leaves
            // resultRepeatCount unchanged.
            Candidate alternateResult = new Candidate(finalLineGroups);
            if (alternateResult.valid) {
                lastResult = alternateResult;
                hasResultCandidates = true;
            }
        }

        boolean hasExpiryCandidates = false;

        if (expiryCandidates.size() > 0) {
            hasExpiryCandidates = true;
            Collections.sort(expiryCandidates, ExpiryDate.dateComparator);

            if (!forceClear) {
                blocks.clear();
            }

            ExpiryDate bestExpiry = (ExpiryDate) expiryCandidates.get(0);
            // Dates are compared by month and year only; the day is ignored.
            if (lastMatch == null) {
                dateRepeatCount = 1;
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(bestExpiry.expiryDate);
                int latestYear = calendar.get(Calendar.YEAR);
                int latestMonth = calendar.get(Calendar.MONTH) + 1;
                StringBuilder latestDateCode = new StringBuilder();
                // The code is the month number followed directly by the year digits, built the
                // same way for both dates.
                latestDateCode.append(latestMonth);
                latestDateCode.append("");
                latestDateCode.append(latestYear);

                Calendar previousCalendar = Calendar.getInstance();
                previousCalendar.setTime(lastMatch.expiryDate);
                int previousYear = previousCalendar.get(Calendar.YEAR);
                int previousMonth = previousCalendar.get(Calendar.MONTH) + 1;
                StringBuilder previousDateCode = new StringBuilder();
                previousDateCode.append(previousMonth);
                previousDateCode.append("");
                previousDateCode.append(previousYear);

                if (latestDateCode.toString().equals(previousDateCode.toString())) {
                    dateRepeatCount++;
                } else {
                    dateRepeatCount = 1;
                }
            }
            lastMatch = bestExpiry;
        }

        // The default result carries only the date candidates and top words, with no stable values
        // and all flags false.
        OcrResult result = new OcrResult(dateCandidates, null, null, topWords, false, false, false, resultMap);

        // Since && binds tighter than ||, this stabilises on two matching calls in a row, or on
        // any candidate when forceClear is set.
        if (resultRepeatCount >= 2 || forceClear && hasResultCandidates) {
            stableResult = lastResult;
        }

        if (dateRepeatCount >= 2 || forceClear && hasExpiryCandidates) {
            stableMatch = lastMatch;
        }

        if (lastTimestamp != null) {
            // The full result is returned once both values are stable or more than 1500 ms have
            // passed since a stable value first appeared.
            if (System.currentTimeMillis() - lastTimestamp > 1500L || stableResult != null && stableMatch != null) {
                result = new OcrResult(dateCandidates, stableResult, stableMatch, topWords, sawDetected, sawFlagged, multipleHits, resultMap);
            }
        } else if (stableResult != null) {
            // The timer starts on the first call that has a stable value; that call still returns
            // the default result.
            lastTimestamp = System.currentTimeMillis();
        }

        return result;
    }

    /**
     * Depth-first flood fill: collects every unassigned box reachable from startIndex through
     * positive overlap with an expanded box, recursing from each box it adds.
     */
    public static ArrayList collectConnected(int startIndex, BoundingBox[] boundingBoxes, ArrayList visitedIndices, int[] clusterIndices, float widthFraction, float heightFraction) {
        if (visitedIndices.size() > clusterIndices.length) {
            return visitedIndices;
        }

        ArrayList<Integer> connectedIndices = new ArrayList<>(visitedIndices);
        for (int i = 0; i < boundingBoxes.length; i++) {
            BoundingBox currentBox = boundingBoxes[i];

            if (clusterIndices[i] == -1) {
                // Grow the start box by half the given fraction of its size on each side
                BoundingBox startBox = boundingBoxes[startIndex];
                float startHeight = startBox.bottom - startBox.top;
                float startWidth = startBox.right - startBox.left;

                // Negative fractions shrink the box around its centre instead of growing it.
                float verticalExpansion = heightFraction * startHeight / 2.0f;
                float expandedTop = startBox.top - verticalExpansion;
                float expandedBottom = (heightFraction + 1.0f) * startHeight + expandedTop;

                float horizontalExpansion = widthFraction * startWidth / 2.0f;
                float expandedLeft = startBox.left - horizontalExpansion;
                float expandedRight = (widthFraction + 1.0f) * startWidth + expandedLeft;

                // IoU of the expanded start box and the current box; a zero or negative area on
                // either side yields 0.
                double expandedArea = (expandedBottom - expandedTop) * (expandedRight - expandedLeft);
                double iou;
                if (expandedArea <= 0.0) {
                    iou = 0.0;
                } else {
                    double currentArea = (currentBox.bottom - currentBox.top) * (currentBox.right - currentBox.left);
                    if (currentArea <= 0.0) {
                        iou = 0.0;
                    } else {
                        double intersectionHeight = Math.max(Math.min(expandedBottom, currentBox.bottom) - Math.max(expandedTop, currentBox.top), 0.0);
                        double intersectionArea = Math.max(Math.min(expandedRight, currentBox.right) - Math.max(expandedLeft, currentBox.left), 0.0) * intersectionHeight;
                        iou = intersectionArea / (expandedArea + currentArea - intersectionArea);
                    }
                }

                // Any positive overlap links two boxes, and the contains check stops a box from
                // being visited twice in one search.
                if (iou > 0.0 && !connectedIndices.contains(i)) {
                    connectedIndices.add(i);
                    ArrayList deeperCluster = collectConnected(i, boundingBoxes, connectedIndices, clusterIndices, widthFraction, heightFraction);

                    if (connectedIndices.size() < 5000 || deeperCluster.size() < 5000) {
                        // the deeper cluster starts from these indices: only the boxes it found are new
                        deeperCluster.removeAll(connectedIndices);
                        connectedIndices.addAll(deeperCluster);
                    }
                }
            }
        }

        return connectedIndices;
    }

    /**
     * Returns one cluster id per box, numbered from 0 in order of each cluster's lowest index; an
     * empty array gives an empty result.
     */
    public static int[] collectConnectedGroups(BoundingBox[] boundingBoxes, float widthFraction, float heightFraction) {
        int[] clusterIndices = new int[boundingBoxes.length];
        Arrays.fill(clusterIndices, -1);

        int clusterCount = 0;
        for (int i = 0; i < boundingBoxes.length; i++) {
            if (clusterIndices[i] == -1) {
                // The start box is marked before the search so collectConnected skips it as
                // already assigned.
                clusterIndices[i] = clusterCount;
                ArrayList<Integer> connectedGroup = collectConnected(i, boundingBoxes, new ArrayList(), clusterIndices, widthFraction, heightFraction);
                for (int connectedIndex : connectedGroup) {
                    clusterIndices[connectedIndex] = clusterCount;
                }
                clusterCount++;
            }
        }
        return clusterIndices;
    }

    /**
     * Greedy overlap suppression: walks detections from most to least confident and keeps each one
     * whose IoU with every kept box is at most overlapThreshold.
     */
    public static Detection[] suppressOverlaps(Detection[] detections, Integer[] indices, double overlapThreshold, int maxBoxes) {
        ArrayList<Detection> sortedDetections = new ArrayList<>();
        for (Integer index : indices) {
            sortedDetections.add(detections[index]);
        }
        Collections.sort(sortedDetections, Detection.CONFIDENCE_DESCENDING);

        ArrayList<Detection> selectedDetections = new ArrayList<>();
        for (Detection currentDetection : sortedDetections) {
            // Stops once maxBoxes detections are kept, so lower-confidence boxes are never
            // examined.
            if (selectedDetections.size() >= maxBoxes) break;

            boolean isRedundant = false;
            for (Detection existingDetection : selectedDetections) {
                // The comparison is strict, so a box overlapping at exactly the threshold is kept.
                if (BoundingBox.intersectionOverUnion(currentDetection.region, existingDetection.region) > overlapThreshold) {
                    isRedundant = true;
                    break;
                }
            }

            if (!isRedundant) {
                selectedDetections.add(currentDetection);
            }
        }

        Detection[] finalDetections = new Detection[selectedDetections.size()];
        for (int i = 0; i < finalDetections.length; i++) {
            finalDetections[i] = selectedDetections.get(i);
        }
        return finalDetections;
    }

    public DocumentOcrDetector(Context context, ByteBuffer model, DeviceInfoCollector deviceInfoCollector) throws IOException {
        super(context, model, deviceInfoCollector);
        this.sawDetected = false;
        this.sawFlagged = false;
        this.multipleHits = false;
        this.lastMatch = null;
        this.lastResult = null;
        this.lastTimestamp = null;
        this.stableMatch = null;
        this.stableResult = null;
        this.dateRepeatCount = 0;
        this.resultRepeatCount = 0;
        this.blocks = new ArrayList();
        this.topWords = new ArrayList();

        // The seven keywords are computed at runtime by helper calls and fixed for the detector's
        // lifetime.
        String[] keywords = new String[7];
        int key0 = WindowInsetsControllerCompat$1.equals();
        keywords[0] = WindowInsetsControllerCompat$1.equals(3,
                key0 * 3 % key0 == 0 ? "" : WindowInsetsControllerCompat$1.equals(53, ""));
        int key1 = WindowInsetsControllerCompat$1.equals();
        keywords[1] = WindowInsetsControllerCompat$1.equals(1295,
                key1 * 2 % key1 != 0 ? WindowInsetsControllerCompat$1.equals(112, "") : "");
        int key2 = WindowInsetsControllerCompat$1.equals();
        keywords[2] = WindowInsetsControllerCompat$1.equals(45,
                key2 * 3 % key2 != 0 ? WindowInsetsControllerCompat$1.equals(32, "") : "");
        int key3 = WindowInsetsControllerCompat$1.equals();
        keywords[3] = WindowInsetsControllerCompat$1.equals(66,
                key3 * 5 % key3 == 0 ? "" : AwaitKt$1.endsWith("", 110));
        int key4 = WindowInsetsControllerCompat$1.equals();
        keywords[4] = WindowInsetsControllerCompat$1.equals(943,
                key4 * 2 % key4 == 0 ? "" : AwaitKt$1.endsWith("", 101));
        int key5 = WindowInsetsControllerCompat$1.equals();
        keywords[5] = WindowInsetsControllerCompat$1.equals(105,
                key5 * 5 % key5 == 0 ? "" : AwaitKt$1.endsWith("", 59));
        int key6 = WindowInsetsControllerCompat$1.equals();
        keywords[6] = WindowInsetsControllerCompat$1.equals(6,
                key6 * 5 % key6 == 0 ? "" : AwaitKt$1.endsWith("", 61));
        this.dateKeywords = Arrays.asList(keywords);

        // Each array holds 50 entries, matching maxBoxes, and locationOutput keeps four
        // coordinates per entry.
        boxOutput = new float[1][50];
        scoreOutput = new float[1][50];
        locationOutput = new float[1][50][4];
        // Registers the output arrays in the inherited resultMap under keys 0 to 3.
        resultMap.put(0, locationOutput);
        resultMap.put(1, boxOutput);
        resultMap.put(2, scoreOutput);
        resultMap.put(3, new float[1]);
    }
}
