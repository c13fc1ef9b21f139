package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Horizontal placement of an item on the paper line.
 */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
