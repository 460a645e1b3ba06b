/*
 * Stores an embedded button, made of an icon image list, an action, a text and an icon palette, as
 * a Realm object, and converts it to and from CEmbeddedButton. The CEmbeddedButton constructor
 * copies each field in, building nested RImage, RAction and RPalette objects with their own
 * constructors. The static toCObject walks the same fields back out through each nested type's
 * static toCObject. The public getters and setters go through the realmGet$/realmSet$ accessor
 * pair rather than the fields, so Realm's proxy can take over those reads and writes.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.REmbeddedButtonRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction;

public class REmbeddedButton extends RealmObject implements REmbeddedButtonRealmProxyInterface {

    /**
     * Null when the source had no icon list; an empty source list gives an empty RealmList, so
     * null and empty stay distinct through both conversions.
     */
    private RealmList<RImage>	icon;
    private RAction				action;
    private String				text;
    private RPalette            iconPalette;

    /**
     * Empty no-argument constructor, which Realm needs in order to create instances; every field
     * starts null.
     */
    public REmbeddedButton(){

    }

    /**
     * The object must not be null, since its getters are called at once. Each nested value is
     * converted with its own R constructor, and a null nested value leaves the matching field
     * null.
     */
    public REmbeddedButton(CEmbeddedButton object){

        if(object.getIcon() != null){
            RealmList<RImage> _tmpValue = new RealmList<>();
            for(CImage _itr : object.getIcon()) {
                // Null entries are dropped, so a source list [a, null, b] becomes a two-element
                // RealmList [RImage(a), RImage(b)].
                if(_itr != null) _tmpValue.add(new RImage(_itr));
            }
            setIcon(_tmpValue);
        }

        if(object.getAction() != null){
            setAction(new RAction(object.getAction()));
        }

        // The text is copied as is, null included, so it needs no check.
        setText(object.getText());

        if(object.getIconPalette() != null){
            setIconPalette(new RPalette(object.getIconPalette()));
        }

    }

    /**
     * 
     * Set {@link RealmList} of {@link RImage}.
     * 
     * @param icon {@link RealmList} of {@link RImage}
     */
    public void setIcon(RealmList<RImage> icon){
        this.realmSet$icon(icon);
    }

    /**
     * 
     * Get {@link RealmList} of {@link RImage}.
     * 
     * @return {@link RealmList} of {@link RImage}
     */
    public RealmList<RImage> getIcon(){
        return this.realmGet$icon();
    }

    /**
     * 
     * Set {@link RAction}.
     * 
     * @param action {@link RAction}
     */
    public void setAction(RAction action){
        this.realmSet$action(action);
    }

    /**
     * 
     * Get {@link RAction}.
     * 
     * @return {@link RAction}
     */
    public RAction getAction(){
        return this.realmGet$action();
    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param text {@link String}
     */
    public void setText(String text){
        this.realmSet$text(text);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getText(){
        return this.realmGet$text();
    }

    /**
     * 
     * Set {@link RPalette}.
     * 
     * @param iconPalette {@link RPalette}
     */
    public void setIconPalette(RPalette iconPalette){
        this.realmSet$iconPalette(iconPalette);
    }

    /**
     * 
     * Get {@link RPalette}.
     * 
     * @return {@link RPalette}
     */
    public RPalette getIconPalette(){
        return this.realmGet$iconPalette();
    }

    /**
     * Mirrors the constructor in reverse: a null argument gives null, and otherwise each nested
     * value is converted by its type's static toCObject. Nested values that are null stay unset on
     * the result.
     */
    public static CEmbeddedButton toCObject(REmbeddedButton object){
        CEmbeddedButton cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CEmbeddedButton();

            if(object.getIcon() != null){
                // The icons are copied into a new ArrayList, so the returned object holds its own
                // list rather than the RealmList.
                java.util.List<CImage> _tmpValue = new java.util.ArrayList<CImage>();
                for(RImage _itr : object.getIcon()) {
                    // Null elements are skipped here as well, so a stored list of three with one
                    // null comes back with two icons.
                    if(_itr != null) _tmpValue.add(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.toCObject(_itr));
                }
                cobj.setIcon(_tmpValue);
            }

            if(object.getAction() != null){
                cobj.setAction(kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction.toCObject(object.getAction()
                            ));
            }

            cobj.setText(object.getText());

            if(object.getIconPalette() != null){
                cobj.setIconPalette(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.toCObject(object.getIconPalette()
                            ));
            }

        }
        return cobj;
    }

    /**
     * 
     * Check if this object is equal to given object.
     * 
     * @param obj {@link Object}
     * @return {@code true} if equal
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any exception thrown while reading the fields is caught and reported as not equal.
        try {
            // The classes must match exactly, so an instance of a subclass never equals a plain
            // REmbeddedButton.
            if (obj == null || getClass() != obj.getClass()) return false;

            REmbeddedButton that = (REmbeddedButton) obj;
            // Guava's Objects.equal treats two nulls as equal and otherwise uses the first value's
            // equals, so the icon lists are compared with the list's own equals.
            if (!com.google.common.base.Objects.equal(this.getIcon(), that.getIcon())) return false;
            if (!com.google.common.base.Objects.equal(this.getAction(), that.getAction())) return false;
            if (!com.google.common.base.Objects.equal(this.getText(), that.getText())) return false;
            if (!com.google.common.base.Objects.equal(this.getIconPalette(), that.getIconPalette())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public String realmGet$text() {
        // Reads the raw field. getText() and the other public accessors call these
        // realmGet$/realmSet$ methods instead of touching the fields.
        return this.text;
    }
    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }
    
    
    
    
    @Override
    public RealmList realmGet$icon() {
        return this.icon;
    }
    @Override
    public void realmSet$icon(RealmList value) {
        this.icon = value;
    }
    
    
    
    
    @Override
    public RAction realmGet$action() {
        return this.action;
    }
    @Override
    public void realmSet$action(RAction value) {
        this.action = value;
    }
    
    
    
    
    @Override
    public RPalette realmGet$iconPalette() {
        return this.iconPalette;
    }
    @Override
    public void realmSet$iconPalette(RPalette value) {
        this.iconPalette = value;
    }
    
    
    
    
    
}
