/*
 * Holds an integer icon and a name; as a data class, equality compares both.
 */
package com.example.libary

data class TabBarData(val icon: Int, val name: String)
