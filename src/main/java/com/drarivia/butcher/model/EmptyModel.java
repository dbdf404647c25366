/*
 * Declares an empty model class with no fields or methods.
 */
package com.drarivia.butcher.model;

public class EmptyModel {
}
