/*
 * Stand-in for the old Google Maps add-on's Overlay, which no package registry serves. It draws
 * nothing.
 */
package com.google.android.maps;

public abstract class Overlay {
}
