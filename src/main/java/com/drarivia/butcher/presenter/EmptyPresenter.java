/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.drarivia.butcher.presenter;

public class EmptyPresenter {
}
