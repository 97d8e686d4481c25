/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.albefen.lcyg.dxb.core.ui;

class UnusedPlaceholder {
}
