package app.scan

import app.layout.ScaledPadding
import app.model2.ItemList
import app.model2.Span
import com.google.zxing.common.BitArray
import com.google.zxing.oned.UPCEWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import text.Label
import text.Position

// The renamed barcode pieces: a point's running mean, the UPC-E end guard, and the holders' equality
class BarcodePartsTest {

    @Test
    fun aPointFoldsInOneMoreSampleAsTheMean() {
        val point = ScaledPadding(10f, 20f, 2f, 1).combineEstimate(40f, 30f, 4f)
        assertEquals(listOf(20f, 30f, 3f), listOf(point.x, point.y, point.estimatedModuleSize))
        assertEquals(2, point.count)
    }

    @Test
    fun theEndGuardIsFoundAfterTheDigits() {
        // the last digit ends at 10; then space, bar, space, bar, space, bar one module each
        val row = BitArray(30).apply { listOf(10, 12, 14, 16).forEach { set(it) } }
        assertArrayEquals(intArrayOf(11, 17), DigitDecoder().decodeRow(11, row))
    }

    @Test
    fun theDigitsParityGivesTheNumberSystemAndTheCheckDigit() {
        // a printed UPC-E code: its start guard is three modules, then the six digits
        val bars = UPCEWriter().encode("01234565")
        val row = BitArray(bars.size).apply { bars.indices.filter { bars[it] }.forEach { set(it) } }
        val digits = StringBuilder()
        DigitDecoder().decodeDigits(row, intArrayOf(0, 3), digits)
        assertEquals("01234565", digits.toString())
    }

    @Test
    fun holdersAreEqualByTheirParts() {
        val start = Position()
        val label = Label("A1")
        assertEquals(setOf(Span(start, null, label)), setOf(Span(start, null, label)))
        assertEquals(setOf(ItemList(arrayListOf("a"), 1)), setOf(ItemList(arrayListOf("a"), 2)))
    }
}
