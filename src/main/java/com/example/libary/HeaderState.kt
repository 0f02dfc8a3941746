/*
 * Two-value size choice for a header; the enum carries no data.
 */
package com.example.libary

enum class HeaderState { Big, Small }
