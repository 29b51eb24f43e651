/*
 * Declares an empty public class with no fields or methods.
 */
package com.obnefen.medicinkortet;

public class DataBindingTriggerClass {

}
