/*
 * Defines the palette as top-level Compose Color constants, each packed as 0xAARRGGBB, so the
 * first byte after 0x is alpha. They hold no state and are read directly wherever this package is
 * imported.
 */
package com.example.libary.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

public val accentColor: Color = Color(0xFF1A6FEE)
public val AccentInactiveColor: Color = Color(0XFFC5D2FF)
public val blackColor: Color = Color(0XFF2D2C2C)
public val WhiteColor: Color = Color(0XFFF7F7F7)
public val ErrorColor: Color = Color(0xFFFF4646)
public val SuccessColor: Color = Color(0xFF00B412)

public val InputBgColor: Color = Color(0xFFF7F7FA)
public val InputStrokeColor: Color = Color(0xFFE6E6E6)
public val InputIconColor: Color = Color(0xFFBFC7D1)
public val PlaceholderColor: Color = Color(0xFF98989A)
public val DescriptionColor: Color = Color(0xFF8787A1)
public val CardStrokeColor: Color = Color(0XFFF2F2F2)
public val DividerColor: Color = Color(0XFFF4F4F4)
/**
 * Alpha 0x99 is 153 of 255, so this colour draws at about 60 percent opacity over what lies
 * beneath.
 */
public val CartShadowColor: Color = Color(0x99E4E8F5)
public val captionColor: Color  = Color(0XFF939396)
val inputBGColor = Color(0xFFF5F5F9)
val AccentInactive = Color(0xFFC9D4FB)
val desc = Color(0xFF7E7E9A)
val inputStroke = Color(0xFFEBEBEB)
val IconsColor = Color(0xFFB8C1CC)
/**
 * Alpha 0x4D is 77 of 255, about 30 percent opacity.
 */
val TabBarShad = Color(0x4DA0A0A0)
val error1Color = Color(0xFFFD3535)
/**
 * These reuse Compose's built-in white and black instead of packed literals.
 */
val White1Color = Color.White
val Black1Color = Color.Black
