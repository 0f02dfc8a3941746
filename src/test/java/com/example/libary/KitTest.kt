/*
 * Renders Example in a ComponentActivity under Robolectric with native graphics, so tests can
 * query the semantics tree and also read real drawn pixels. Most tests first call open(), whose
 * single setContent puts the screen up. Fields and icons are re-queried on every access and picked
 * by index, so the indices follow screen order and the current focus. The test holds city itself,
 * so a selection can be checked on the state as well as on screen.
 */
package com.example.libary

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import com.example.libary.theme.LocalUiKitTypography
import com.example.libary.theme.UiKitTypography
import com.example.libary.theme.inputBGColor
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KitTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty city.
     */
    private val city = mutableStateOf("")

    // The example's fields in screen order: name, password, email, search, select; and its
    // clickable icons: the password's eye, the search's delete while it is focused, the select's opener.
    private val fields get() = rule.onAllNodes(hasSetTextAction())
    /**
     * The search's delete icon exists only while that field is focused, so icons[1] is the delete
     * then and the select's opener otherwise.
     */
    private val icons get() = rule.onAllNodes(hasClickAction() and !hasSetTextAction())

    private fun open() = rule.setContent { Example(city) }

    /**
     * Draws the whole decor view into a bitmap of its size, giving the pixels as they appear on
     * screen.
     */
    private fun screen(): Bitmap {
        val view = rule.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** The example as a person sees it, written to target/example.png. */
    @Test
    fun example() {
        open()
        // FileOutputStream does not create folders, so target must already exist.
        FileOutputStream("target/example.png").use { screen().compress(Bitmap.CompressFormat.PNG, 100, it) }
        LoginState.entries.forEach { rule.onNodeWithText(it.text).assertIsDisplayed() }
    }

    @Test
    fun inputShowsItsLabelsWhatIsTypedAndAnErrorOnlyWhenGiven() {
        open()
        rule.onNodeWithText("Имя").assertIsDisplayed()
        rule.onNodeWithText("Введите имя").performTextInput("Анна")
        fields[0].assertTextEquals("Анна")
        rule.onNodeWithText("Нет @").assertIsDisplayed()
        // Records where search sits while the error line shows.
        val belowWithError = fields[3].fetchSemanticsNode().boundsInRoot.top
        // Wherever the "@" lands, the value now contains one.
        fields[2].performTextInput("@")
        rule.onNodeWithText("Нет @").assertDoesNotExist()
        // Search moving up proves the error line took space only while shown.
        assertTrue(fields[3].fetchSemanticsNode().boundsInRoot.top < belowWithError)
    }

    @Test
    fun passwordIsMaskedUntilTheEyeIsTapped() {
        open()
        fields[1].performTextInput("abc")
        // Three typed characters show as three asterisks.
        fields[1].assert(hasText("***"))
        icons[0].performClick()
        fields[1].assert(hasText("abc"))
        icons[0].performClick()
        fields[1].assert(hasText("***"))
    }

    @Test
    fun searchShowsDeleteOnlyWhileFocusedAndItClears() {
        open()
        val search = fields[3]
        search.assert(hasText("Поиск"))
        assertFalse(trailingIconShows(search))
        // Typing focuses the field, which brings up the delete icon as icons[1], between the eye
        // and the opener.
        search.performTextInput("кот")
        search.assertTextEquals("кот")
        assertTrue(trailingIconShows(search))
        icons[1].performClick()
        search.assert(hasText("Поиск"))
        // Focus moves to the name field, so the delete icon should vanish.
        fields[0].performClick()
        assertFalse(trailingIconShows(search))
    }

    /** Whether the middle of the field's trailing icon slot is drawn in anything but the field's background. */
    private fun trailingIconShows(field: SemanticsNodeInteraction): Boolean {
        val bounds = field.fetchSemanticsNode().boundsInWindow
        // Samples 24dp in from the field's right edge, at its vertical centre; with density 2 a
        // field ending at x=600 is sampled at x=552.
        val x = bounds.right - with(rule.density) { 24.dp.toPx() }
        // Any colour other than the input background counts as a shown icon.
        return screen().getPixel(x.toInt(), bounds.center.y.toInt()) != inputBGColor.toArgb()
    }

    @Test
    fun selectPicksARowFromASheetThatStaysUntilThenAndIgnoresTyping() {
        open()
        // Search is not focused, so icons[1] is the select's opener.
        icons[1].performClick()
        // Tries to dismiss the sheet; the next line checks that every row still shows.
        rule.onNodeWithContentDescription("Close sheet").performClick()
        listOf("Москва", "Казань", "Сочи").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        rule.onNodeWithText("Казань").performClick()
        assertEquals("Казань", city.value)
        fields[4].assertTextEquals("Казань")
        // Москва gone means the sheet closed once a row was picked.
        rule.onNodeWithText("Москва").assertDoesNotExist()
        // Typing into the select must leave both the field and city unchanged.
        fields[4].performTextInput("x")
        fields[4].assertTextEquals("Казань")
        assertEquals("Казань", city.value)
    }

    @Test
    fun typographyIsTheProvidedOne() {
        val given = UiKitTypography()
        var read: UiKitTypography? = null
        // Reads the local inside the provider so the read value can be compared by identity.
        rule.setContent { CompositionLocalProvider(LocalUiKitTypography provides given) { read = LocalUiKitTypography.current } }
        assertSame(given, read)
    }

    @Test
    fun typographyWithoutProviderFails() {
        // The test expects a read with no provider to throw IllegalStateException with exactly
        // this message.
        val error = assertThrows(IllegalStateException::class.java) { rule.setContent { LocalUiKitTypography.current } }
        assertEquals("UiKitTypography not found", error.message)
    }
}
