/*
 * Bracket whose rounds are KataCategory entries, with everything else inherited from BracketBase.
 */
package md.netinfo.adminapp.data.model.bracket;

import java.io.Serializable;

public class KataBracket extends BracketBase<KataCategory> implements Serializable {

}
