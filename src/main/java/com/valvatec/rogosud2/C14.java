/*
 * Inherits C1 without changes, so it shows the activity_c1 layout.
 */
package com.valvatec.rogosud2;

public class C14 extends C1 {
}
