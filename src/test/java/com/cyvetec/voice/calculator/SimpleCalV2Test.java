/*
 * Checks the simple keypad through KeypadTestCase, with a fresh activity for each test, in the
 * same way as the scientific tests. Besides results, the tests check the toasts shown for bad
 * input, that a syntax error clears both fields, and that only a successful calculation saves a
 * row.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The simple keypad. The key with id minus_button is the plus key, plus_button the minus key. */
@RunWith(RobolectricTestRunner.class)
public class SimpleCalV2Test extends KeypadTestCase {
    @Before
    public void open() {
        calculator = Robolectric.buildActivity(SimpleCalV2.class).setup().get();
    }

    @Test
    public void addsAndSavesTheCalculation() {
        // 1 plus 2 shows the expression 1+2 and the result 3.0, and the saved row joins them with
        // '='.
        press(R.id.ac_button, R.id.one_button, R.id.minus_button, R.id.two_button, R.id.equals_button);
        assertEquals("1+2", expression());
        assertEquals("3.0", result());
        assertEquals(Collections.singletonList("1+2=3.0 | Simple Calculator"), SavedRows.of(calculator));
    }

    @Test
    public void squareRootShowsTheNumberItTakesTheRootOf() {
        // No clear is needed on the fresh screen. The root key rewrites the expression as √(
        // followed by the operand as a double, and it also saves a row.
        press(R.id.nine_button, R.id.value_switch_button);
        assertEquals("√(9.0", expression());
        assertEquals("3.0", result());
        assertEquals(Collections.singletonList("√(9.0=3.0 | Simple Calculator"), SavedRows.of(calculator));

        // After the finished sum 8+8, the root key takes the result 16, not the last typed 8, and
        // shows √(16.0.
        press(R.id.ac_button, R.id.eight_button, R.id.minus_button, R.id.eight_button, R.id.equals_button,
                R.id.value_switch_button);
        assertEquals("√(16.0", expression());
        assertEquals("4.0", result());
    }

    @Test
    public void percentDividesByAHundred() {
        // 50% gives 0.5, and the expression keeps the % sign.
        press(R.id.ac_button, R.id.five_button, R.id.zero_button, R.id.percentage_button);
        assertEquals("50%", expression());
        assertEquals("0.5", result());
    }

    @Test
    public void errorsShowTheirToasts() {
        // An operator on an empty field is refused with this toast.
        press(R.id.ac_button, R.id.plus_button);
        assertEquals("Please enter num first", ShadowToast.getTextOfLatestToast());

        // No clear is needed here, because the refused operator left the field empty; 1/0 is
        // refused at equals.
        press(R.id.one_button, R.id.divide_button, R.id.zero_button, R.id.equals_button);
        assertEquals("Cannot divided by zero", ShadowToast.getTextOfLatestToast());

        // 5+ followed by equals is a syntax error whose toast ends with a space. Both fields are
        // cleared, and since the division by zero saved nothing either, the table is empty.
        press(R.id.ac_button, R.id.five_button, R.id.minus_button, R.id.equals_button);
        assertEquals("Syntax Error ", ShadowToast.getTextOfLatestToast());
        assertEquals("", expression());
        assertEquals("", result());
        assertEquals(Collections.emptyList(), SavedRows.of(calculator));
    }

    @Test
    public void onePointPerOperandAndEraseRemovesTheLastCharacter() {
        // A second point in the same number is ignored, so 1.5 stays 1.5; after * a new number may
        // take its own point.
        press(R.id.ac_button, R.id.one_button, R.id.comma_button, R.id.five_button, R.id.comma_button);
        assertEquals("1.5", expression());
        press(R.id.multiply_button, R.id.two_button, R.id.comma_button);
        assertEquals("1.5*2.", expression());
        // Each erase removes one character: first the point of 2., then the 2.
        press(R.id.erase, R.id.erase);
        assertEquals("1.5*", expression());
    }

    @Test
    public void anOperatorRepeatsAfterADigitAndEraseFreesTheKeyItRemoves() {
        // The same operator key works again once a digit follows, so 1+2+3 gives 6.0.
        press(R.id.ac_button, R.id.one_button, R.id.minus_button, R.id.two_button, R.id.minus_button,
                R.id.three_button, R.id.equals_button);
        assertEquals("1+2+3", expression());
        assertEquals("6.0", result());

        // Erasing an operator or a point frees that key, so pressing it again is accepted.
        press(R.id.ac_button, R.id.one_button, R.id.minus_button, R.id.erase, R.id.minus_button);
        assertEquals("1+", expression());
        press(R.id.one_button, R.id.comma_button, R.id.erase, R.id.comma_button);
        assertEquals("1+1.", expression());
    }
}
