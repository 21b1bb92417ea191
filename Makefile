R = src/main/java/com/mg/farmingsimulator/farmersim/R.java

all:
	mkdir -p target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target --output-text-symbols target
	javac -d target/classes $(R)

# (a) every id in R.java is the one aapt assigned; (b) the app's label and icon
test: all
	@awk '/class/ {t = $$5} / int / {sub(";", "", $$7); print "int", t, $$5, $$7} /int\[\]/ {a = "int[] " t " " $$5 " {"} /^ *0x/ {$$1 = $$1; a = a " " $$0} /};/ {print a " }"}' $(R) | sort > target/ids
	@p=0; f=0; \
	if sort target/R.txt | diff target/ids -; then p=$$((p+1)); else echo "FAIL: ids differ from aapt's"; f=$$((f+1)); fi; \
	if aapt dump badging target/app.apk | grep -q "application: label='Program' icon='res/drawable/app_icon.png'"; then p=$$((p+1)); else echo "FAIL: label or icon"; f=$$((f+1)); fi; \
	echo "$$p passed, $$f failed"; [ $$f = 0 ]

.PHONY: all test
