/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.components;

/** The chart description; the callers only switch it off, and no text is ever set, so nothing is drawn. */
public class Description extends ComponentBase {
}
