package repository

import android.content.Context
import app.callbacks.DispatchLambda
import models.LanguageItem

/** The app's 26 languages, as DispatchLambda(15) builds them. */
class LanguageRepository(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    fun getLanguages(): List<LanguageItem> = DispatchLambda(context, 15).invoke() as List<LanguageItem>
}
