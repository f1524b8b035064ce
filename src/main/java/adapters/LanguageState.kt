/*
 * Adapter for a single-choice language list. Each row shows a flag, a name and a check mark. Three
 * mutable fields hold the choice, and a tap updates all three before one callback hears of it. The
 * two public constructors differ only in the source of the starting values and in which callback
 * is set.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import camera.PreferenceStore
import models.LanguageItem
import timewarp.timewarpscan.facescanner.R
import java.util.Locale

/**
 * Language list: a tap picks a row, marks it, keeps its code, name and position, and tells the
 * screen (the language screens' callbacks take the picked code, the onboarding's lambda the item).
 * Until a row is picked, code and name are the saved language (or the device language).
 */
class LanguageState private constructor(
    preferences: PreferenceStore?,
    private val languages: List<LanguageItem>,
    private val onCode: ((String) -> Any?)?,
    private val onItem: ((LanguageItem) -> Any?)?,
) : RecyclerView.Adapter<LanguageState.LanguageHolder>() {
    /**
     * This is the language-screen form. The store gives the starting code and name, and taps
     * report only the code.
     */
    constructor(preferences: PreferenceStore, languages: List<LanguageItem>, onSelect: (String) -> Any?) :
        this(preferences, languages, onSelect, null)

    /**
     * This is the onboarding form. With no store, code starts as the device language and name as
     * that language's own name, and taps report the whole item.
     */
    constructor(languages: List<LanguageItem>, onSelect: (LanguageItem) -> Any?) : this(null, languages, null, onSelect)

    var code: String = preferences?.getString("changeLanguage", null) ?: Locale.getDefault().language
    /**
     * The fallback reads code, so code must be set first. For example, "de" gives Locale("de")
     * shown in itself, "Deutsch".
     */
    var name: String = preferences?.getString("CHANGE_LANGUAGE_NAME", null)
        ?: Locale(code).getDisplayLanguage(Locale(code))
    /**
     * The value -1 means no row has been tapped yet, so no row shows a check, not even the saved
     * language.
     */
    var position = -1

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.languageFlag)
        val name: TextView = view.findViewById(R.id.languageName)
        val check: ImageView = view.findViewById(R.id.languageCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
    )

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: LanguageHolder, index: Int) {
        val language = languages[index]
        holder.flag.setImageDrawable(language.flag)
        holder.name.text = language.name
        // The check follows the tapped index, not the row whose code equals code.
        holder.check.visibility = if (index == position) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured from index, so a rebound
            // holder reports its current row. NO_POSITION drops the tap.
            val picked = holder.bindingAdapterPosition
            if (picked == RecyclerView.NO_POSITION) return@setOnClickListener
            position = picked
            code = languages[picked].code
            name = languages[picked].name
            // The whole list is rebound so that the previously checked row hides its mark.
            notifyDataSetChanged()
            // Each public constructor sets exactly one of these, so only one fires.
            onCode?.invoke(code)
            onItem?.invoke(languages[picked])
        }
    }
}
