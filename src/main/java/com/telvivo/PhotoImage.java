package com.telvivo;

/**
 * One photo of the collage, kept in CollageApplication's old photo list.
 */
public class PhotoImage {
}
