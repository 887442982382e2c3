/*
 * Function used for LiveData mapping that looks up a LanguageModel's button id in
 * SelectLanguageSheet's map; any argument that is not a LanguageModel fails the cast.
 */
package app.settings;

import com.fenvetix.pepperapp.models.LanguageModel;

import kotlin.jvm.functions.Function1;

public final class LanguageResourceMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        LanguageModel it = (LanguageModel) value;
        return SelectLanguageSheet.Companion.getButtonIdByLanguage().get(it);
    } // invoke
} // LanguageResourceMapper
