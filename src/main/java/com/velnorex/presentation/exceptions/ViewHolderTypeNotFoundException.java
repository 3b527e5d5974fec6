package com.velnorex.presentation.exceptions;

/**
 * Exception to control the errors when not exists a view holder corresponding to the type
 */
public class ViewHolderTypeNotFoundException extends Exception {
}
