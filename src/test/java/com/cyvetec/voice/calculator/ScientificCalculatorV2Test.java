/*
 * Checks the scientific keypad by pressing keys by id through KeypadTestCase and reading the
 * expression and result fields as text. A fresh activity is built before each test, and most key
 * sequences begin with the clear key. Results are compared as exact Double.toString text, so a
 * change in formatting, such as dropping the trailing .0, breaks them. Saved calculations are read
 * back with SavedRows.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The scientific keypad. */
@RunWith(RobolectricTestRunner.class)
public class ScientificCalculatorV2Test extends KeypadTestCase {
    @Before
    public void open() {
        calculator = Robolectric.buildActivity(ScientificCalculatorV2.class).setup().get();
    }

    @Test
    public void evaluatesWithBracketsAndSavesTheCalculation() {
        // 2+3 gives 5.0, and equals also saves one row: the expression, '=', the result and the
        // type Scientific Calculator.
        press(R.id.clear, R.id.two_s, R.id.plus_s, R.id.thre_s, R.id.equal_s);
        assertEquals("5.0", result());
        assertEquals(Arrays.asList("2+3=5.0 | Scientific Calculator"), SavedRows.of(calculator));

        // Pressed without a clear after the first equals; only the result field is checked, (2+3)
        // times the last digit giving 20.0.
        press(R.id.left_brake, R.id.two_s, R.id.plus_s, R.id.thre_s, R.id.right_brak,
                R.id.multi_s, R.id.for_s, R.id.equal_s);
        assertEquals("20.0", result());
    }

    @Test
    public void equalsOnAnEmptyScreenAsksForACalculation() {
        // Equals on a cleared field is refused with a toast.
        press(R.id.clear, R.id.equal_s);
        assertEquals("Please Do calculation First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void functionKeysTakeTheNumberOnDisplay() {
        // Each case holds the function key, the digits typed before it and the expected result
        // text. factor on 5 gives 120 with no .0, unlike every other key, and under_x turns 16
        // into 4.0 while three_under_x turns 27 into 3.0.
        Object[][] cases = {
                {R.id.factor, new int[] {R.id.five_s}, "120"},
                {R.id.x_square, new int[] {R.id.thre_s}, "9.0"},
                {R.id.x_cube, new int[] {R.id.two_s}, "8.0"},
                {R.id.under_x, new int[] {R.id.one_s, R.id.six_s}, "4.0"},
                {R.id.three_under_x, new int[] {R.id.two_s, R.id.seven_s}, "3.0"},
                {R.id.log_10, new int[] {R.id.one_s, R.id.zero_s, R.id.zero_s, R.id.zero_s}, "3.0"},
                {R.id.ln, new int[] {R.id.one_s}, "0.0"},
                {R.id.one_over_x, new int[] {R.id.for_s}, "0.25"},
                {R.id.sin, new int[] {R.id.zero_s}, "0.0"},
                {R.id.sinh, new int[] {R.id.zero_s}, "0.0"},
                {R.id.cosh, new int[] {R.id.zero_s}, "1.0"},
                {R.id.tanh, new int[] {R.id.zero_s}, "0.0"},
        };
        // Clear runs first in every round, so digits left from the previous case do not join the
        // next number.
        for (Object[] c : cases) {
            press(R.id.clear);
            press((int[]) c[1]);
            press((Integer) c[0]);
            // The key's resource name is the failure message, so a failing case names its key.
            assertEquals(calculator.getResources().getResourceEntryName((Integer) c[0]), c[2], result());
        }
        // containsAll checks just these two rows and ignores the others and their order. Note that
        // there is no space after "Square of", and that the operand is stored as a double.
        assertTrue(SavedRows.of(calculator).containsAll(Arrays.asList(
                "Square of3.0=9.0 | Scientific Calculator",
                "1/4.0=0.25 | Scientific Calculator")));
    }

    @Test
    public void secondKeySwapsSinToItsInverse() {
        // second_s is pressed before clear and still applies after it, so clear does not reset
        // that mode; sin of 1 then gives asin(1), which is π/2.
        press(R.id.second_s, R.id.clear, R.id.one_s, R.id.sin);
        assertEquals("1.5707963267948966", result());
        ImageView sinImage = calculator.findViewById(R.id.sininn);
        // The drawable is traced back to its resource id to confirm the key now shows the inverse
        // picture.
        assertEquals(R.drawable.sin_in, shadowOf(sinImage.getDrawable()).getCreatedFromResId());

        // A second press brings plain sin back, so the key toggles.
        press(R.id.second_s);
        assertEquals(R.drawable.sin, shadowOf(sinImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void radDegConvertsTheNumberBothWays() {
        // 1 becomes 57.29577951308232, one radian in degrees, written into the expression field,
        // and the label shows Deg.
        press(R.id.clear, R.id.one_s, R.id.rad);
        assertEquals("57.29577951308232", expression());
        assertEquals("Deg", text(R.id.radDegg));

        // The next press goes the other way: 180 becomes π and the label returns to Rad, so the
        // direction alternates with each press.
        press(R.id.clear, R.id.one_s, R.id.eight_s, R.id.zero_s, R.id.rad);
        assertEquals("3.141592653589793", expression());
        assertEquals("Rad", text(R.id.radDegg));
    }

    @Test
    public void powerKeys() {
        // ten_power_x comes before its exponent, so 10 to the 3 gives 1000.0; x_power_y sits
        // between base and exponent, so 2 to the 3 gives 8.0.
        press(R.id.clear, R.id.ten_power_x, R.id.thre_s, R.id.equal_s);
        assertEquals("1000.0", result());
        press(R.id.clear, R.id.two_s, R.id.x_power_y, R.id.thre_s, R.id.equal_s);
        assertEquals("8.0", result());
    }

    @Test
    public void yRootOfXTakesTheWholeNumberTypedAfterTheKey() {
        // The number before the key is the root's degree and the one after it is the radicand: the
        // cube root of 8 is 2.0. The multi-digit cases prove that every digit typed after the key
        // is used; taking only the 1 of 100 would give 1.0, not 10.0.
        press(R.id.clear, R.id.thre_s, R.id.y_under_x, R.id.eight_s, R.id.equal_s);
        assertEquals("2.0", result());

        press(R.id.clear, R.id.two_s, R.id.y_under_x, R.id.one_s, R.id.zero_s, R.id.zero_s, R.id.equal_s);
        assertEquals("10.0", result());

        press(R.id.clear, R.id.thre_s, R.id.y_under_x, R.id.two_s, R.id.seven_s, R.id.equal_s);
        assertEquals("3.0", result());
    }

    @Test
    public void eIsE() {
        // e writes the full text of Math.E into the expression field.
        press(R.id.clear, R.id.e);
        assertEquals(String.valueOf(Math.E), expression());

        // 1, e_power_x, 1 gives exactly Math.E.
        press(R.id.clear, R.id.one_s, R.id.e_power_x, R.id.one_s, R.id.equal_s);
        assertEquals(String.valueOf(Math.E), result());
    }

    @Test
    public void entryKeysWriteTheirText() {
        // pi writes the fixed text 3.14, not Math.PI, and ee writes the literal text e^10.
        press(R.id.clear, R.id.pi);
        assertEquals("3.14", expression());
        press(R.id.clear, R.id.ee);
        assertEquals("e^10", expression());
        press(R.id.clear, R.id.random);
        // random writes a number in [0, 1) into the expression and puts the same text into the
        // result.
        double random = Double.parseDouble(expression());
        assertTrue(random >= 0 && random < 1);
        assertEquals(expression(), result());

        // Pressing pm_s twice still leaves -5, so a second press does not turn it back into 5.
        press(R.id.clear, R.id.five_s, R.id.pm_s, R.id.pm_s);
        assertEquals("-5", expression());
        // Erase after the 6 drops only that digit, leaving -5+.
        press(R.id.plus_s, R.id.six_s, R.id.erase);
        assertEquals("-5+", expression());
    }

    @Test
    public void functionKeysRefuseWhatTheyCannotTake() {
        // y_under_x after a whole expression such as 2+3 is refused with Syntax Error, and the
        // expression field is emptied.
        press(R.id.clear, R.id.two_s, R.id.plus_s, R.id.thre_s, R.id.y_under_x);
        assertEquals("Syntax Error", ShadowToast.getTextOfLatestToast());
        assertEquals("", expression());

        // 25 is refused as too big and the result stays empty; because factor on 5 passes above,
        // the limit lies between 5 and 25.
        press(R.id.clear, R.id.two_s, R.id.five_s, R.id.factor);
        assertEquals("Too Big value", ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void logarithmsTakeTheResultOfEquals() {
        // ln after equals works on the result 5, giving Math.log(5) in full; log_10 of 10*100
        // gives 3.0.
        press(R.id.clear, R.id.two_s, R.id.plus_s, R.id.thre_s, R.id.equal_s, R.id.ln);
        assertEquals(String.valueOf(Math.log(5)), result());
        press(R.id.clear, R.id.one_s, R.id.zero_s, R.id.multi_s, R.id.one_s, R.id.zero_s, R.id.zero_s,
                R.id.equal_s, R.id.log_10);
        assertEquals("3.0", result());
    }

    @Test
    public void eraseFreesTheKeyItRemoves() {
        // After erase removes an operator or a point, the same key must be accepted again; if it
        // stayed locked, the fields would read 5 and 5+1.
        press(R.id.clear, R.id.five_s, R.id.plus_s, R.id.erase, R.id.plus_s);
        assertEquals("5+", expression());
        press(R.id.one_s, R.id.point_s, R.id.erase, R.id.point_s);
        assertEquals("5+1.", expression());
    }
}
