/*
 * Empty generic class with type parameter T and no fields or methods.
 */
package com.lorlerio.financialapp.httputils;

public class HoldHttpResult<T> {
}
