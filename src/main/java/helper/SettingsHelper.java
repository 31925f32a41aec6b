package helper;

import java.util.Arrays;
import java.util.List;

import model.IntentKeys;
import model.TextSetting;

import prefs.Preferences;

import type.SettingType;
import type.TextAction;

import util.StringUtils;

/**
 * The text settings, and the text effects that the text-effect setting chooses from.
 */
public class SettingsHelper {

    public static List<TextSetting> getTextSettings() {
        return Arrays.asList(
                new TextSetting(TextAction.Color.getKey(), "text_settings_text_color", "color"),
                new TextSetting(TextAction.Effect.getKey(), "text_settings_text_effect", SettingType.Select.getKey()));
    }

    /**
     * The saved value of a text setting; the first effect while no effect is saved.
     */
    public static String getValue(String key) {
        String value = Preferences.getTextSetting(key);
        if (!StringUtils.isNotEmpty(value) && key.equals(TextAction.Effect.getKey()))
            return ((IntentKeys) getTextEffects().get(0)).getValue();
        return value;
    }

    /**
     * The effects a TextView can show; the first is the default.
     */
    public static List<Object> getTextEffects() {
        return Arrays.asList(
                new IntentKeys("text_effect_none", "none"),
                new IntentKeys("text_effect_bold", "bold"),
                new IntentKeys("text_effect_italic", "italic"),
                new IntentKeys("text_effect_shadow", "shadow"));
    }

    /**
     * The effect with the given value, or null when there is none.
     */
    public static IntentKeys getTextEffect(String value) {
        for (Object effect : getTextEffects()) {
            if (((IntentKeys) effect).getValue().equals(value))
                return (IntentKeys) effect;
        }
        return null;
    }

    /**
     * The effects as JSON, the list that SelectActivity shows.
     */
    public static String getEffectDescription() {
        return JsonHelper.parser.toJson(getTextEffects());
    }
}
