package com.velnorex.presentation.exceptions;

/**
 * Exception to control the errors when the house data not exists
 */

public class HouseNotFoundException extends Exception {
}
