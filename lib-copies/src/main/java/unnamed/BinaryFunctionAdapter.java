/*
 * Implements BinaryOperator by switching on the type fixed at construction to one of four static
 * two-argument library functions, casting both operands to the types that function takes.
 */
package unnamed;

import java.util.Optional;
import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampCommentsExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelTabExtractor;
import org.schabi.newpipe.extractor.utils.Parser;

public final class BinaryFunctionAdapter implements BinaryOperator {
	public final int type;

	public BinaryFunctionAdapter(final int type) {
		this.type = type;
	}

	@Override
	public final Object apply(final Object first, final Object second) {
		Object result;
		switch(this.type) {
		case 0:
			result = BandcampCommentsExtractor.a((String) first, (String) second);
			break;
		case 1:
			result = Parser.a((String) first, (String) second);
			break;
		case 2:
			result = StringUtil.a((StringUtil.StringJoiner) first, (StringUtil.StringJoiner) second);
			break;
		// Every type other than 0, 1 or 2 lands here, so both operands must then be Optional or
		// the cast throws.
		default:
			result = YoutubeChannelTabExtractor.e((Optional) first, (Optional) second);
		}

		return result;
	}
}
