package com.pridalia.coremodule.ui.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmountUtilsTest {
    @Test
    public void showsDollarsWithCentsAndTheSignInFront() {
        assertEquals("$1,234.50", AmountUtils.getDisplayAmount(1234.5));
        assertEquals("-$0.07", AmountUtils.getDisplayAmount(-0.07));
    }
}
