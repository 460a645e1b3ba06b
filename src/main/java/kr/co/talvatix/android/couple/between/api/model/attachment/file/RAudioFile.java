/*
 * Mirrors a CAudioFile as a Realm-storable object that holds one RAudio, converting in both
 * directions. The constructor copies in from a CAudioFile and the static toCObject copies back
 * out, each handing the nested audio to RAudio's own conversion. The public getter and setter go
 * through the realmGet$/realmSet$ accessors, which Realm's generated proxy overrides for managed
 * objects.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RAudioFileRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.RAudio;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;

public class RAudioFile extends RealmObject implements RAudioFileRealmProxyInterface {
    private RAudio audio;

    public RAudioFile() {}

    /**
     * obj must be non-null, since obj.getAudio() is called at once. A null audio leaves the field
     * null rather than building an empty RAudio.
     */
    public RAudioFile(CAudioFile obj) {
        if (obj.getAudio() != null) {
            setAudio(new RAudio(obj.getAudio()));
        }
    }

    /**
     * A null obj gives null. A present object with no audio gives a CAudioFile whose audio is left
     * unset.
     */
    public static CAudioFile toCObject(RAudioFile obj) {
        CAudioFile result;
        if (obj == null) {
            result = null;
        } else {
            result = new CAudioFile();
            if (obj.getAudio() != null) {
                result.setAudio(RAudio.toCObject(obj.getAudio()));
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RAudioFile other = (RAudioFile) o;
            return Objects.equal(getAudio(), other.getAudio());
        } catch (Exception e) {
            // any failure while reading the fields counts as not equal
            return false;
        }
    }

    public RAudio getAudio() {
        return realmGet$audio();
    }

    public void setAudio(RAudio audio) {
        realmSet$audio(audio);
    }

    @Override
    public RAudio realmGet$audio() {
        return audio;
    }

    @Override
    public void realmSet$audio(RAudio value) {
        this.audio = value;
    }
}
