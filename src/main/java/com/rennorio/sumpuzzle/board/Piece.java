/*
 * Represents one numbered token. Its color picks a texture region and digit font, and its count is
 * drawn as text on the sprite. A square hit area is kept for touch tests. The setPosition,
 * setPositionFrom and placeAt calls take a centre point. They store position as that centre minus
 * the offsets for the current screen width, then rebuild the hit square around the centre. The
 * moveTo call tweens position and clears done, which the listener sets again when the tween
 * reports callback type 8. Call setup before draw, because draw uses the font and region that
 * setup assigns.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.enums.TokenColor;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.tween.PositionAccessor;

public class Piece {

	public k					position	= new k();
	private com.badlogic.gdx.graphics.g2d.k		sprite		= new com.badlogic.gdx.graphics.g2d.k();
	private j				bounds		= new j();

	private TokenColor			color;

	private m.a_2			region;

	private int					row;
	private int					col;

	/**
	 * Half the side of the square hit area; offsetX and offsetY are the distances from the stored
	 * position to the piece centre.
	 */
	private int					halfSize;
	private int 				offsetX;
	private int 				offsetY;
	
	private int					regionWidth;
	private int					regionHeight;
	private com.badlogic.gdx.graphics.g2d.b_2 font;
	
	private boolean ready;

	private int count;
	private int location; // 1 in the tray, 2 on the board
	public boolean done;

	private c.a.h timeline;
	private c.a.f_2 listener;
	
	/**
	 * Basic constructor
	 */
	public Piece() {

		// Values are picked by exact screen width; any width other than the four listed, such as
		// 1440, takes the largest set (76, 90, 98).
		if(GameConfig.screenWidth == 480){
			halfSize = 29;
			offsetX = 35;
			offsetY = 40;
		}else if(GameConfig.screenWidth == 720){
			halfSize = 42;
			offsetX = 50;
			offsetY = 57;
		}else if(GameConfig.screenWidth == 1080){
			halfSize = 63;
			offsetX = 75;
			offsetY = 87;
		}else if(GameConfig.screenWidth == 768){
			halfSize = 38;
			offsetX = 45;
			offsetY = 49;
		}else{
			halfSize = 76;
			offsetX = 90;
			offsetY = 98;
		}
		
		this.ready = true;
		count = 0;

		//Piece movement
		timeline = new c.a.h();
		// This registration runs in every constructor, before any moveTo builds a type 2 tween on
		// a Piece.
		c.a.d_2.F(Piece.class, new PositionAccessor());

		//Marks the piece done when its tween completes (callback type 8)
		listener = new c.a.f_2(){
			@Override
			public void a(int type, c.a.a_2<?> source) {
				if(type == 8){
					done = true;
				}
			}
		};

	}
	
	//Animate piece
	public void moveTo(k point, int duration){
		// Cleared first so isDone reports false for the whole move; only the listener, on callback
		// type 8, sets it back.
		done = false;
		// tween type 2 moves the position
		c.a.d_2 tween = c.a.d_2.M(this, 2, duration);
		// The targets are raw position coordinates, not centre coordinates, and bounds are not
		// touched, so contains keeps testing the old square until a set or place call.
		tween.J(point.k, point.l);
		tween.C(c.a.k.b_2.b);

		tween.t(listener);
		tween.v(timeline);

	}
	
	//Getters	
	public int getLocation(){
		return location;
	}
	
	public TokenColor getColor(){
		return this.color;
	}
	
	public int getCol(){
		return this.col;
	}

	public int getRow(){
		return this.row;
	}

	public int getCount(){
		return count;
	}
	
	public float getX(){
		return position.k + offsetX;
	}

	public float getY(){

		return position.l + offsetY;
	}

	/**
	 * Set the color for the piece
	 * @param token
	 * @param count
	 */
	public void setup(TokenColor token, int count) {

		this.color = token;
		this.count = count;

		// WHITE draws its count with the dim font; the other four listed colors use digitFont.
		switch( token ){
		case WHITE:
			this.region = GameAssets.whiteToken;
			this.font = GameAssets.dimDigitFont;
			break;
		case BLUE:
			this.region = GameAssets.blueToken;
			this.font = GameAssets.digitFont;
			break;
		case ORANGE:
			this.region = GameAssets.orangeToken;
			this.font = GameAssets.digitFont;
			break;
		case GREEN:
			this.region = GameAssets.greenToken;
			this.font = GameAssets.digitFont;
			break;
		case RED:
			this.region = GameAssets.redToken;
			this.font = GameAssets.digitFont;
			break;
		default:
			break;
		}

		// The region size is cached for draw, and the hit square is placed around (offsetX,
		// offsetY), the centre that getX and getY report while position is (0, 0).
		this.regionWidth = this.region.c();
		this.regionHeight = this.region.b();
		this.sprite.m(region);
		this.bounds.d(offsetX-halfSize, offsetY-halfSize, halfSize*2, halfSize*2);

	}

	public boolean isDone(){
		return this.done;
	}
	
	public boolean isEmpty(){
		return (this.sprite.f() == null);
	}

	public boolean isGreen(){
		return (this.color == TokenColor.GREEN);
	}

	public boolean contains(float x, float y){
		return this.bounds.a(x, y);
	}

	public void draw(l batch) {
		if(this.ready){
			// The region is passed to the sprite on every draw, so a region changed by setColor
			// shows without calling setup again.
			this.sprite.A(position.k, position.l, regionWidth, regionHeight);
			this.sprite.m(region);
			this.sprite.o(batch);
			
			// Counts of 100 or more switch to smallDigitFont with a y offset 1 to 6 smaller
			// depending on width; at width 720 a count of 57 is drawn at position.l + 76, and a
			// count of 120 at position.l + 74.
			if(GameConfig.screenWidth == 480){
				if(count < 100){
					font.x(batch, "" + count, position.k, 53 + position.l, regionWidth, 1, true);
				}else{
					GameAssets.smallDigitFont.x(batch, "" + count, position.k, 52 + position.l, regionWidth, 1, true);
				}
			}else if(GameConfig.screenWidth == 720){
				if(count < 100){
					font.x(batch, "" + count, position.k, 76 + position.l, regionWidth, 1, true);
				}else{
					GameAssets.smallDigitFont.x(batch, "" + count, position.k, 74 + position.l, regionWidth, 1, true);
				}
			}else if(GameConfig.screenWidth == 1080){
				if(count < 100){
					font.x(batch, "" + count, position.k, 119 + position.l, regionWidth, 1, true);
				}else{
					GameAssets.smallDigitFont.x(batch, "" + count, position.k, 117 + position.l, regionWidth, 1, true);
				}
			}else if(GameConfig.screenWidth == 768){
				if(count < 100){
					font.x(batch, "" + count, position.k, 68 + position.l, regionWidth, 1, true);
				}else{
					GameAssets.smallDigitFont.x(batch, "" + count, position.k, 65 + position.l, regionWidth, 1, true);
				}
			}else{
				if(count < 100){
					font.x(batch, "" + count, position.k, 136 + position.l, regionWidth, 1, true);
				}else{
					GameAssets.smallDigitFont.x(batch, "" + count, position.k, 130 + position.l, regionWidth, 1, true);
				}
			}

		}
	}
	
	//Setters
	public void setLocation(int location){
		this.location = location;
	}
	
	public void setColor(TokenColor tokenColor) {
		this.color = tokenColor;
		// Unlike setup, this swaps only the region and only for ORANGE, GREEN and RED; font,
		// count, cached sizes and bounds keep their values, and any other color changes just the
		// color field.
		switch( tokenColor ){
		case ORANGE:
			this.region = GameAssets.orangeToken;
			break;
		case GREEN:
			this.region = GameAssets.greenToken;
			break;
		case RED:
			this.region = GameAssets.redToken;
			break;
		default:
			break;
		}

	}

	public void setCol(int col){
		this.col = col;
	}

	public void setRow(int row){
		this.row = row;
	}
	
	public void setPosition(float x, float y) {
		// At width 720, setPosition(300, 400) stores position (250, 343) and hit-square arguments
		// (258, 358, 84, 84), so getX and getY return 300 and 400 again; rounding only alters
		// non-integer input.
		this.position.k = Math.round(x-offsetX);
		this.position.l = Math.round(y-offsetY);
		this.bounds.d(x-halfSize, y-halfSize, halfSize*2, halfSize*2);
	}
	
	public void setPositionFrom(k position) {
		// Gives the same result as setPosition with the point's coordinates; the parameter shadows
		// the field, so only this.position is written.
		this.position.k = Math.round(position.k-offsetX);
		this.position.l = Math.round(position.l-offsetY);
		this.bounds.d(
				position.k-halfSize, 
				position.l-halfSize, 
				halfSize*2, 
				halfSize*2);
	}
	
	/**
	 * Same as setPosition but shifted up by GameConfig.dragOffset, so both sprite and bounds start
	 * above the target, ready for a move down.
	 */
	public void placeAt(float x, float y) {
		this.position.k = Math.round( x-offsetX );
		// With dragOffset 24 at width 720, placeAt(300, 400) gives position.l 367 and hit-square y
		// 382, each 24 greater than setPosition's values.
		this.position.l = Math.round( y-offsetY ) + GameConfig.dragOffset;
		this.bounds.d(
				x-halfSize, 
				y-halfSize + GameConfig.dragOffset, 
				halfSize*2, 
				halfSize*2);
	}

	public void advance(float deltaTime) {
		// moveTo hands each tween to timeline, and this is the only place timeline receives frame
		// time.
		timeline.c(deltaTime);
	}

}
