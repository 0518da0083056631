/*
 * Holds one calculation's text and its type; the adapter fills each row from the two getters.
 */
package com.cyvetec.voice.calculator.ModelAllCalculations;

public class CalculationsM {
    String calculations,calType;

    public CalculationsM(String calculations, String calType) {
        this.calculations = calculations;
        this.calType = calType;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public CalculationsM() {
    }

    public String getCalculations() {
        return calculations;
    }

    public void setCalculations(String calculations) {
        this.calculations = calculations;
    }

    public String getCalType() {
        return calType;
    }

    public void setCalType(String calType) {
        this.calType = calType;
    }
}
