/*
 * Declares an empty class with no fields or methods.
 */
package com.sybetix.ixrovia_barbe.adapter;

public class PessgressedAdapter
{
}
