# Copies the resources of an old support library AAR that the merged resources lack (its R.txt less
# the merged R.txt) into one res folder, so that its R classes hold every field its classes read.
# Arguments: the unpacked AAR, the res folder to write, the R.txt that aapt wrote for the merged set.
import os, re, shutil, sys
d, out, merged = sys.argv[1:4]
known = {tuple(l.split()[1:3]) for l in open(merged) if l.strip()}
missing = {tuple(l.split()[1:3]) for l in open(d + '/R.txt') if l.strip()} - known
for sub in sorted(os.listdir(d + '/res')):
    src, kind = os.path.join(d, 'res', sub), sub.split('-')[0]
    for f in sorted(os.listdir(src)):
        if kind != 'values':
            if (kind, f.split('.')[0]) in missing:
                os.makedirs(os.path.join(out, sub), exist_ok=True)
                shutil.copy(os.path.join(src, f), os.path.join(out, sub, f))
            continue
        text = open(os.path.join(src, f), encoding='utf-8').read()
        keep = [m.group(0) for m in re.finditer(r'<(\w+)\s[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</\1>)', text, re.S)
                if (re.search(r'type="(\w+)"', m.group(0)).group(1) if m.group(1) == 'item' else m.group(1),
                    m.group(2).replace('.', '_')) in missing]
        if keep:
            os.makedirs(os.path.join(out, sub), exist_ok=True)
            head = re.search(r'<resources[^>]*>', text).group(0)
            open(os.path.join(out, sub, f), 'w', encoding='utf-8').write(
                '<?xml version="1.0" encoding="utf-8"?>\n' + head + '\n    ' + '\n    '.join(keep) + '\n</resources>\n')
